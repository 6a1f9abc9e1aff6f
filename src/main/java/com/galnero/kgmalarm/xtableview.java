/*
 * Builds a grid of rows inside a scroll view. Initialization places the scroll view on a parent
 * panel and uses its inner panel as the table. A header row is added once, above the table. Each
 * added row then places one label, button or spinner per column, left to right, using the shared
 * column widths and row height. Clicks on cells, buttons and spinners are passed to the callback
 * object as subs named from the event name plus a suffix. Cells are found by the child index
 * numberofcolumns*row+col, so call initialize, then setheader, then addrow.
 */
package com.galnero.kgmalarm;

import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class xtableview extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Tag stored on each plain cell label so that a click can report its zero-based row, its
	 * column and the row's original colour.
	 */
	public static class _rowcol
    {
		public boolean IsInitialized;
		public int Row;
		public int Col;
		public int Clr;

		public void Initialize() {
			IsInitialized = true;
			Row = 0;
			Col = 0;
			Clr = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
    }	
	/**
	 * Pairs a button with the column it should fill in addrow; createbutton puts the tag string on
	 * the button view itself and fills only btn and col.
	 */
	public static class _xbutton
    {
		public boolean IsInitialized;
       public ButtonWrapper btn;
		public int col;
		public String xtag;

		public void Initialize() {
			IsInitialized = true;
			btn = new ButtonWrapper();
			col = 0;
			xtag = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
    }	
	/**
	 * Pairs a spinner with the column it should fill in addrow; createspinner fills only spn and
	 * col and keeps the tag on the spinner view.
	 */
	public static class _xspinner
    {
		public boolean IsInitialized;
       public SpinnerWrapper spn;
		public int col;
		public String xtag;

		public void Initialize() {
			IsInitialized = true;
			spn = new SpinnerWrapper();
			col = 0;
			xtag = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
    }	
	
	private static HashMap<String, Method> htSubs;
    public Common __c = null;
	
    /**
     * Creates the BA once per instance and loads the sub table once per class into the static
     * htSubs, which later instances share. It then runs class_globals to reset fields to their
     * defaults: by reflection in shell mode, through a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.galnero.kgmalarm.xtableview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", xtableview.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
	
	public ScrollViewWrapper _sv = null;
	public PanelWrapper _header = null;
	public PanelWrapper _table = null;
	/**
	 * Defaults to 4 in class_globals; addrow rejects any values array of another length, and
	 * getview uses it as the stride of the child index.
	 */
	public int _numberofcolumns = 0;
	public int _rowheight = 0;
	/**
	 * Set by setheader and indexed per column by addrow, so it needs at least numberofcolumns
	 * entries before any row is added.
	 */
	public int[] _columnwidth = null;
	public int _headercolor = 0;
	public int _tablecolor = 0;
	public int _fontcolor = 0;
	public int _headerfontcolor = 0;
	public float _fontsize = 0f;
	public int _alignment = 0;
	/**
	 * -1 means no row is highlighted; initialize and clearall both reset it to -1.
	 */
	public int _selectedrow = 0;
	/**
	 * Original colour of the highlighted row, restored when another row is selected.
	 */
	public int _lastcolor = 0;
	public int _selectedrowcolor = 0;
	public PanelWrapper _mparent = null;
	public Object _mcallback = null;
	public String _meventname = "";
	/**
	 * Detached placeholder that getview returns for cells whose view is not a TextView, such as a
	 * spinner.
	 */
	public LabelWrapper _tmplabel = null;
	public boolean _isselectrow = false;
	/**
	 * Count of rows added since the last clear.
	 */
	public int _lastrow = 0;
	public dateutils _dateutils = null;
	public main _main = null;
	public kullancitelefonlari _kullancitelefonlari = null;
	public abonekarti _abonekarti = null;
	public abonesinyalleri _abonesinyalleri = null;
	public abonebilgileri _abonebilgileri = null;
	public u_sinyalakisi _u_sinyalakisi = null;
	public aboneotomasyondurumlari _aboneotomasyondurumlari = null;
	public aboneeskisinyal _aboneeskisinyal = null;
	public aboneservisler _aboneservisler = null;
	public bayiservisler _bayiservisler = null;
	public httputils2service _httputils2service = null;
	public musteriler _musteriler = null;
	public aboneaciliskapanis _aboneaciliskapanis = null;
	public firebasemessaging _firebasemessaging = null;
	public u_merkeziptel _u_merkeziptel = null;
	public abonebolgeler _abonebolgeler = null;
	public aboneekbilgiler _aboneekbilgiler = null;
	public aboneisidegerleri _aboneisidegerleri = null;

	/**
	 * Row n (zero-based) is drawn at y = rowheight*(n+1) because lastrow is incremented first.
	 * This leaves the top strip free where the header panel sits. For example, with rowheight 30
	 * and two rows already present, the third row goes at y = 90 and the table height becomes 120.
	 * A values array of the wrong length only logs and adds nothing.
	 */
	public String  _addrow(String[] _values,int _clr,xtableview._xbutton[] _xbuttons,xtableview._xspinner[] _xspinners) throws Exception{
int _left = 0;
// index of the button or spinner placed in the current column
int _j = 0;
if (_values.length==_numberofcolumns) { 
_lastrow = (int) (_lastrow+1);
_left = 0;
{
final int limit11 = (int) (_numberofcolumns-1);
for (int _i = 0; _i <= limit11; _i++) {
// For each column, the first button and the first spinner whose col matches are taken; values[i]
// is read only when neither matches.
boolean _foundbutton = false;
boolean _foundspinner = false;
if (_xbuttons!= null) { 
{
final int limit14 = (int) (_xbuttons.length-1);
for (int _k = 0; _k <= limit14; _k++) {
if (_xbuttons[_k].col==_i) { 
_foundbutton = __c.True;
_j = _k;
break;
 };
 }
};
 };
if (_xspinners!= null) { 
{
final int limit21 = (int) (_xspinners.length-1);
for (int _k = 0; _k <= limit21; _k++) {
if (_xspinners[_k].col==_i) { 
_j = _k;
_foundspinner = __c.True;
break;
 };
 }
};
 };
// The "cell" event prefix routes clicks to cell_click, and the tag records the zero-based row.
if (_foundbutton==__c.False && _foundspinner==__c.False) { 
LabelWrapper _l = new LabelWrapper();
_l.Initialize(ba,"cell");
_l.setText(_values[_i]);
_l.setColor(_clr);
_l.setGravity(_alignment);
_l.setTextSize(_fontsize);
_l.setTextColor(_fontcolor);
xtableview._rowcol _rc = new xtableview._rowcol();
_rc.Initialize();
_rc.Col = _i;
_rc.Row = (int) (_lastrow-1);
_rc.Clr = _clr;
_l.setTag((Object)(_rc));
_table.AddView((android.view.View)(_l.getObject()),_left,(int) (_rowheight*_lastrow),_columnwidth[_i],_rowheight);
 };
if (_foundbutton==__c.True) { 
_table.AddView((android.view.View)(_xbuttons[_j].btn.getObject()),_left,(int) (_rowheight*_lastrow),_columnwidth[_i],_rowheight);
 };
if (_foundspinner==__c.True) { 
_table.AddView((android.view.View)(_xspinners[_j].spn.getObject()),_left,(int) (_rowheight*_lastrow),_columnwidth[_i],_rowheight);
 };
// Every view in a column shares the same x offset, which then advances by that column's width.
_left = (int) (_left+_columnwidth[_i]);
 }
};
// The height includes the empty top strip, so it is one row more than the rows added.
_table.setHeight((int) ((_lastrow+1)*_rowheight));
 }else {
__c.Log("Wrong number of values.");
 };
return "";
}
/**
 * Raised for buttons made by createbutton, whose event prefix is "button". Passes the button's tag
 * string to the callback's <eventname>_clicked, if that sub exists.
 */
public String  _button_click() throws Exception{
ButtonWrapper _p = null;
__c.Log("buton click");
_p = new ButtonWrapper();
_p.setObject((Button)(__c.Sender(ba)));
if (__c.SubExists(ba,_mcallback,_meventname+"_clicked")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_clicked",_p.getTag());
 };
return "";
}
/**
 * Reads the rowcol tag and highlights the row when isselectrow is set. Then passes the zero-based
 * row to <eventname>_selected.
 */
public String  _cell_click() throws Exception{
xtableview._rowcol _rc = null;
LabelWrapper _l = null;
_rc = new xtableview._rowcol();
_l = new LabelWrapper();
_l.setObject((TextView)(__c.Sender(ba)));
_rc = (xtableview._rowcol)(_l.getTag());
if (_isselectrow) { 
_selectrow(_rc.Row,_rc.Clr);};
if (__c.SubExists(ba,_mcallback,_meventname+"_selected")) { 
__c.CallSubNew2(ba,_mcallback,_meventname+"_selected",_rc.Row);
 };
return "";
}
/**
 * Resets every field and applies the defaults: 4 columns, 30 dip rows, font size 14, centred text,
 * a gray header with white text, and blue selection.
 */
public String  _class_globals() throws Exception{
_sv = new ScrollViewWrapper();
_header = new PanelWrapper();
_table = new PanelWrapper();
_numberofcolumns = 0;
_rowheight = 0;
_columnwidth = new int[(int) (0)];
_headercolor = 0;
_tablecolor = 0;
_fontcolor = 0;
_headerfontcolor = 0;
_fontsize = 0f;
_alignment = 0;
_selectedrow = 0;
_lastcolor = 0;
_selectedrowcolor = 0;
_mparent = new PanelWrapper();
_mcallback = new Object();
_meventname = "";
_tmplabel = new LabelWrapper();
_isselectrow = false;
_headercolor = __c.Colors.Gray;
_numberofcolumns = (int) (4);
_rowheight = __c.DipToCurrent((int) (30));
_tablecolor = __c.Colors.White;
_fontcolor = __c.Colors.Black;
_headerfontcolor = __c.Colors.White;
_fontsize = (float) (14);
_alignment = __c.Gravity.CENTER;
_selectedrowcolor = __c.Colors.Blue;
_lastrow = (int) (0);
return "";
}
/**
 * Removes children from last to first, so each index stays valid as views are taken out; resetting
 * lastrow makes the next addrow start at row 0 again.
 */
public String  _clearall() throws Exception{
int _i = 0;
{
final int step2 = -1;
final int limit2 = (int) (0);
for (_i = (int) (_table.getNumberOfViews()-1); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
_table.RemoveViewAt(_i);
 }
};
_table.setHeight((int) (0));
_selectedrow = (int) (-1);
_lastrow = (int) (0);
return "";
}
/**
 * Font size and colour arrive as strings, are parsed as doubles and then narrowed, so "14" gives
 * 14f; text that is not numeric throws NumberFormatException.
 */
public xtableview._xbutton  _createbutton(String _btnname,String _fontsize,String _fontcolor,int _col,String _xtag) throws Exception{
ButtonWrapper _b = null;
xtableview._xbutton _xb = null;
_b = new ButtonWrapper();
_b.Initialize(ba,"button");
_b.setText(_btnname);
_b.setTextSize((float) Double.parseDouble(_fontsize));
_b.setTextColor((int) Double.parseDouble(_fontcolor));
_b.setTag((Object)(_xtag));
_xb = new xtableview._xbutton();
_xb.btn = _b;
_xb.col = _col;
return _xb;
}
/**
 * Adds items "1" to itemcount as text, so "3" gives 1, 2, 3 and "0" gives none.
 * selecteditemposition is a zero-based index into those items. The column comes from parsing
 * itemcol, and spinnerwith is applied as the background colour.
 */
public xtableview._xspinner  _createspinner(String _itemcol,String _itemcount,String _selecteditemposition,String _fontcolor,int _spinnerwith,String _xtag) throws Exception{
SpinnerWrapper _s = null;
xtableview._xspinner _xs = null;
int _i = 0;
_s = new SpinnerWrapper();
_s.Initialize(ba,"spinner");
_s.setTag((Object)(_xtag));
{
final int step4 = 1;
final int limit4 = (int) Double.parseDouble(_itemcount);
for (_i = (int) (1); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_s.Add(BA.NumberToString(_i));
 }
};
_s.setTextColor((int) Double.parseDouble(_fontcolor));
_s.setColor(_spinnerwith);
_s.setSelectedIndex((int) Double.parseDouble(_selecteditemposition));
_xs = new xtableview._xspinner();
_xs.spn = _s;
_xs.col = (int) Double.parseDouble(_itemcol);
return _xs;
}
public String  _getcell(int _row,int _col) throws Exception{
return _getview(_row,_col).getText();
}
/**
 * The index assumes that each row added exactly numberofcolumns children in column order; with 4
 * columns, row 2 column 1 is child 9.
 */
public LabelWrapper  _getview(int _row,int _col) throws Exception{
LabelWrapper _l;
// cells holding a button or spinner fall back to the placeholder label
if (_table.GetView((int) (_numberofcolumns*_row+_col)).getObjectOrNull() instanceof TextView) {
_l = new LabelWrapper();
_l.setObject((TextView)(_table.GetView((int) (_numberofcolumns*_row+_col)).getObject()));
} else {
_l = _tmplabel;
}
return _l;
}
/**
 * Reads the column index that setheader stored as the label's tag; no callback is raised.
 */
public String  _header_click() throws Exception{
LabelWrapper _l = null;
int _col = 0;
_l = new LabelWrapper();
_l.setObject((TextView)(__c.Sender(ba)));
_col = (int) (BA.ObjectToNumber(_l.getTag()));
return "";
}
/**
 * innerInitialize must run first so the class_globals defaults exist before tablecolor is applied.
 * The table is the scroll view's inner panel, and the scroll view is placed on mp at the given
 * bounds.
 */
public String  _initialize(BA _ba,Object _callback,String _eventname,PanelWrapper _mp,int _left,int _top,int _width,int _height) throws Exception{
innerInitialize(_ba);
_sv.Initialize(ba,(int) (0));
_mcallback = _callback;
_meventname = _eventname;
_mparent = _mp;
_table = _sv.getPanel();
_table.setColor(_tablecolor);
_mp.AddView((android.view.View)(_sv.getObject()),_left,_top,_width,_height);
_selectedrow = (int) (-1);
_tmplabel.Initialize(ba,"asd");
return "";
}
/**
 * Repaints the previous row with lastcolor, then records the new row and its original colour and
 * paints it selectedrowcolor. Example: selecting row 1 (white) and then row 3 returns row 1 to
 * white.
 */
public String  _selectrow(int _row,int _clr) throws Exception{
int _j = 0;
if (_selectedrow>-1) { 
{
final int limit2 = (int) (_numberofcolumns-1);
for (_j = (int) (0); _j <= limit2; _j++) {
_getview(_selectedrow,_j).setColor(_lastcolor);
 }
};
 };
_selectedrow = _row;
_lastcolor = _clr;
{
final int limit6 = (int) (_numberofcolumns-1);
for (_j = (int) (0); _j <= limit6; _j++) {
_getview(_row,_j).setColor(_selectedrowcolor);
 }
};
return "";
}
public String  _setcell(int _row,int _col,String _s) throws Exception{
_getview(_row,_col).setText(_s);
return "";
}
/**
 * Only the first call takes effect. The column widths are kept for addrow, and the header panel is
 * placed one row tall at the scroll view's position, over the table's empty top strip.
 */
public String  _setheader(String[] _values,int[] _colwidth) throws Exception{
int _i = 0;
int _left = 0;
LabelWrapper _l = null;
if (_header.IsInitialized()) { 
return "";};
_header.Initialize(ba,"");
_columnwidth = _colwidth;
_left = 0;
{
final int limit5 = (int) (_numberofcolumns-1);
for (_i = (int) (0); _i <= limit5; _i++) {
_l = new LabelWrapper();
_l.Initialize(ba,"header");
_l.setText(_values[_i]);
_l.setGravity(__c.Gravity.CENTER);
_l.setTextSize(_fontsize);
_l.setColor(_headercolor);
_l.setTextColor(_headerfontcolor);
_l.setTag((Object)(_i));
_header.AddView((android.view.View)(_l.getObject()),_left,(int) (0),_columnwidth[_i],_rowheight);
_left = (int) (_left+_columnwidth[_i]);
 }
};
// Reads the scroll view's bounds, which initialize set when it added the scroll view to the
// parent.
_mparent.AddView((android.view.View)(_header.getObject()),_sv.getLeft(),_sv.getTop(),_sv.getWidth(),_rowheight);
return "";
}
/**
 * Passes the spinner's tag string and the chosen value to the callback's <eventname>_oncloseup, if
 * that sub exists.
 */
public String  _spinner_itemclick(int _position,Object _value) throws Exception{
SpinnerWrapper _s = null;
Object _t = null;
__c.Log("spinner click");
_s = new SpinnerWrapper();
_s.setObject((SpinnerWrapper.B4ASpinner)(__c.Sender(ba)));
_t = new Object();
_t = _s.getTag();
if (__c.SubExists(ba,_mcallback,_meventname+"_oncloseup")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_oncloseup",_t,_value);
 };
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// records the sender only; subs are resolved through reflection
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
