/*
 * Builds a scrollable vertical stack of panels inside a parent panel and sends taps on those
 * panels to a handler picked by the owning form's name. Initialize puts a full-size ScrollView
 * into the parent. Each AddItem call adds a panel loaded from a layout at the current total
 * height, tags it with its index and grows the inner panel. The total height and item count are
 * the shared state, and ClearItems resets them. GetItem and GetItem2 reach child views of one
 * item, and P_Click uses the tapped panel's tag as an index into the owner's data.
 */
package com.galnero.kgmalarm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mylistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only once per instance. The sub table is cached in the static htSubs,
     * so later instances reuse it. It then always runs class_globals, which creates a fresh
     * ScrollView and zeroes the height and count.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.galnero.kgmalarm.mylistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
    
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", mylistview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * _nheight is both the total height of the items and the top position for the next item. _ncount
  * is the number of items and the next tag value. _neresi is the owner name that P_Click compares
  * against.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public int _nheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _mparent = null;
public int _ncount = 0;
public String _neresi = "";
public b4a.example.dateutils _dateutils = null;
public com.galnero.kgmalarm.main _main = null;
public com.galnero.kgmalarm.kullancitelefonlari _kullancitelefonlari = null;
public com.galnero.kgmalarm.abonekarti _abonekarti = null;
public com.galnero.kgmalarm.abonesinyalleri _abonesinyalleri = null;
public com.galnero.kgmalarm.abonebilgileri _abonebilgileri = null;
public com.galnero.kgmalarm.u_sinyalakisi _u_sinyalakisi = null;
public com.galnero.kgmalarm.aboneotomasyondurumlari _aboneotomasyondurumlari = null;
public com.galnero.kgmalarm.aboneeskisinyal _aboneeskisinyal = null;
public com.galnero.kgmalarm.aboneservisler _aboneservisler = null;
public com.galnero.kgmalarm.bayiservisler _bayiservisler = null;
public com.galnero.kgmalarm.httputils2service _httputils2service = null;
public com.galnero.kgmalarm.musteriler _musteriler = null;
public com.galnero.kgmalarm.aboneaciliskapanis _aboneaciliskapanis = null;
public com.galnero.kgmalarm.firebasemessaging _firebasemessaging = null;
public com.galnero.kgmalarm.u_merkeziptel _u_merkeziptel = null;
public com.galnero.kgmalarm.abonebolgeler _abonebolgeler = null;
public com.galnero.kgmalarm.aboneekbilgiler _aboneekbilgiler = null;
public com.galnero.kgmalarm.aboneisidegerleri _aboneisidegerleri = null;
public String  _additem(String _template,String _et) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix "p" sends each panel's Click event to _p_click below.
_p.Initialize(ba,"p");
// the tag holds the item index, read back in P_Click
_p.setTag((Object)(_ncount));
// Left 0, top at the current total height, width -1 to fill the parent. The height comes from
// parsing _et as a double and truncating it, so "80.9" gives 80. Non-numeric text throws
// NumberFormatException.
_sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_nheight,(int) (-1),(int)(Double.parseDouble(_et)));
_p.LoadLayout(_template,ba);
// Example: items of height 100 and 60 go in at tops 0 and 100, and the inner panel ends up 160
// tall, so the ScrollView can scroll over both.
_sv.getPanel().setHeight((int) (_nheight+_p.getHeight()));
_nheight = (int) (_nheight+_p.getHeight());
_ncount = (int) (_ncount+1);
return "";
}
public String  _class_globals() throws Exception{
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_nheight = 0;
_mparent = new anywheresoftware.b4a.objects.PanelWrapper();
_ncount = 0;
_neresi = "";
return "";
}
public String  _clearitems() throws Exception{
// Tags restart at 0 after this, so the owner's data list must be rebuilt in the same order as the
// new items.
_sv.getPanel().RemoveAllViews();
_nheight = (int) (0);
_ncount = (int) (0);
return "";
}
public int  _getcounts() throws Exception{
return _ncount;
}
/**
 * _id is the item's position in the scroll panel. Items are only added in order or cleared all at
 * once, so the position matches the tag. _childid is the child's position inside that item's
 * layout.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getitem(int _id,int _childid) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mpanel.setObject((android.view.ViewGroup)(_sv.getPanel().GetView(_id).getObject()));
return _mpanel.GetView(_childid);
}
/**
 * Scans the children of item _id from first to last and returns the first one whose tag equals
 * _name.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getitem2(int _id,String _name) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
int _i = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mpanel.setObject((android.view.ViewGroup)(_sv.getPanel().GetView(_id).getObject()));
// look for the child view whose tag matches the given name
{
final int step6 = 1;
final int limit6 = (int) (_mpanel.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_v = _mpanel.GetView(_i);
if ((_v.getTag()).equals((Object)(_name))) {
return _v;
 };
 }
};
// no match: return a wrapper around null
return (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * innerInitialize must run first because it creates _sv through class_globals. _nheight is 0 at
 * that point, so the inner panel starts empty. Calling this again starts over with a new
 * ScrollView.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _aparent,String _name) throws Exception{
innerInitialize(_ba);
_sv.Initialize(ba,_nheight);
_neresi = _name;
_mparent = _aparent;
_ncount = (int) (0);
// A width and height of -1 make the ScrollView fill the parent panel.
_mparent.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
public String  _p_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
anywheresoftware.b4a.objects.collections.Map _mm = null;
String _ntlfn = "";
String _telorem = "";
anywheresoftware.b4a.phone.Phone.PhoneCalls _call = null;
String _m = "";
int _rs = 0;
anywheresoftware.b4a.phone.Phone.Email _mail = null;
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped item panel. Its tag is the item's index, so the entry at that index in the
// owner's list belongs to this item.
_mpanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_mpanel.getTag()));
// the action depends on which form owns this list
if ((_neresi).equals("frm_abonesinyalleri")) {
_mm = new anywheresoftware.b4a.objects.collections.Map();
// Looks up row number tag in the owner's signal list and shows its fields in a message box, with
// the title built from other fields and the stored "aboneadi" value.
_mm.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_abonesinyalleri._abonesinyaller.Get((int)(BA.ObjectToNumber(_mpanel.getTag())))));
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToString(_mm.Get((Object)("ALARMKODU")))+" - "+BA.ObjectToString(_mm.Get((Object)("MESAJ")))+" - Op: "+BA.ObjectToString(_mm.Get((Object)("KULLANICI")))+" - "+BA.ObjectToString(_mm.Get((Object)("NOTLAR")))+"",BA.ObjectToString(_mm.Get((Object)("F_KODU")))+" - "+BA.ObjectToString(_mm.Get((Object)("PARTNO")))+" - "+_main._manager.GetString("aboneadi"),ba);
 }else if((_neresi).equals("frm_servisler")) {
// The SubExists check means the call is skipped if the target has no such sub. When it exists, the
// tag is passed as the selected index.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_bayiservisler.getObject(),"btn_servis_Clicked")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_bayiservisler.getObject()),"btn_servis_Clicked",_mpanel.getTag());
 };
 }else if((_neresi).equals("frm_aboneservisleri")) {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_aboneservisler.getObject(),"btn_servis_Clicked")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_aboneservisler.getObject()),"btn_servis_Clicked",_mpanel.getTag());
 };
 }else if((_neresi).equals("frm_sinyalakisi")) {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_u_sinyalakisi.getObject(),"btn_servis_Clicked")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_u_sinyalakisi.getObject()),"btn_servis_Clicked",_mpanel.getTag());
 };
 }else if((_neresi).equals("frm_musteriler")) {
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_musteriler.getObject(),"btn_musteri_Clicked")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_musteriler.getObject()),"btn_musteri_Clicked",_mpanel.getTag());
 };
 }else if((_neresi).equals("frm_firmayetkilileri")) {
_ntlfn = BA.ObjectToString(_kullancitelefonlari._veri.Get((int)(BA.ObjectToNumber(_mpanel.getTag()))));
// entries are prefixed: XXT for a phone number, XXE for an e-mail address
_telorem = _kullancitelefonlari._su._vvv4(_ntlfn,(long) (3));
_ntlfn = _kullancitelefonlari._su._vvvv7(_ntlfn,(long) (_kullancitelefonlari._su._vvv5(_ntlfn)-4));
if ((_telorem).equals("XXT")) {
_m = "Telefon No: "+_ntlfn+" Aransın mı?";
_rs = anywheresoftware.b4a.keywords.Common.Msgbox2(_m,_main._manager.GetString("aboneadi"),"Ara","İptal","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba);
// The call screen only opens if the user picks the positive "Ara" button.
if (_rs==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
_call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_call.Call(_ntlfn)));
 };
 }else if((_telorem).equals("XXE")) {
_m = "Email : "+_ntlfn;
_rs = anywheresoftware.b4a.keywords.Common.Msgbox2(_m,_main._manager.GetString("aboneadi"),"Email At","İptal","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba);
// Builds an e-mail intent with the address as the only recipient and opens it.
if (_rs==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
_mail = new anywheresoftware.b4a.phone.Phone.Email();
_mail.To.Add((Object)(_ntlfn));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_mail.GetIntent()));
 };
 };
 }else if((_neresi).equals("frm_abonekarti")) {
_ntlfn = BA.ObjectToString(_abonekarti._veri.Get((int)(BA.ObjectToNumber(_mpanel.getTag()))));
_telorem = _abonekarti._su._vvv4(_ntlfn,(long) (3));
_ntlfn = _abonekarti._su._vvvv7(_ntlfn,(long) (_abonekarti._su._vvv5(_ntlfn)-4));
if ((_telorem).equals("XXT")) {
_m = _ntlfn+" Aransın mı?";
_rs = anywheresoftware.b4a.keywords.Common.Msgbox2(_m,_main._manager.GetString("aboneadi"),"Ara","İptal","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba);
if (_rs==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
_call = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_call.Call(_ntlfn)));
 };
 }else {
_m = "Email : "+_ntlfn;
_rs = anywheresoftware.b4a.keywords.Common.Msgbox2(_m,_main._manager.GetString("aboneadi"),"Email At","İptal","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba);
if (_rs==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) {
_mail = new anywheresoftware.b4a.phone.Phone.Email();
_mail.To.Add((Object)(_ntlfn));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_mail.GetIntent()));
 };
 };
 };
return "";
}
/**
 * Stores the sender and reports that no sub is handled by name here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
