/*
 * Builds three input dialogs (message to the centre, password change, technical service request),
 * packs their fields into an encrypted JSON request and routes the server's JSON reply back to a
 * handler sub. Each dialog builder loads a layout into a BetterDialogs custom dialog and sets
 * _btntip. _btnsend_click branches on that value, refills _bilgiler through ParametreleriSil and
 * ParametreEkle, then queues HttpIstek, which posts _bilgiler as JSON to _link plus an endpoint
 * name. JobDone parses the reply and calls the sub named by the job name on _neresi, while the
 * loader subs are looked up on _loaderyeri. Every parameter value passes through turkceto and
 * encrypt, whose hex-block format decrypt reads back.
 */
package com.galnero.kgmalarm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fonksiyonlar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Sub-name to method table shared by all instances; it is filled once from the first instance's
 * class and handed to every later BA.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates this instance's BA only on the first call, then resets the globals through
 * _class_globals, calling it directly in shell mode and through raiseEvent2 otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.galnero.kgmalarm.fonksiyonlar");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.galnero.kgmalarm.fonksiyonlar.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Request parameters, keyed as given to ParametreEkle with values already encrypted; HttpIstek
 * serializes this map and ParametreleriSil rebuilds it before every send.
 */
public anywheresoftware.b4a.objects.collections.Map _bilgiler = null;
/**
 * Endpoint prefix; HttpIstek appends the endpoint name to it.
 */
public String _link = "";
public String _cihazid = "";
public anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
public anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Object whose sub, named after the job, receives the parsed reply; _btnsend_click sets it to this
 * instance.
 */
public Object _neresi = null;
/**
 * Object asked for loaderigoster and loaderiKaldir around a request; each call is made only when
 * that sub exists on it.
 */
public Object _loaderyeri = null;
public flm.b4a.betterdialogs.BetterDialogs _betd = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _konu = null;
public anywheresoftware.b4a.objects.EditTextWrapper _detay = null;
/**
 * Which dialog is open: "Servis", "Sifre" or "Mesaj". The dialog builder sets it and
 * _btnsend_click reads it.
 */
public String _btntip = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnvazgec = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsend = null;
public com.galnero.kgmalarm.fonksiyonlar _f = null;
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
/**
 * The three ifs are independent, but only the branch matching _btntip runs, so only the dialog
 * that last set it is handled.
 */
public String  _btnsend_click() throws Exception{
_f._initialize(ba);
_neresi = this;
String _fkodu = "";
String _partno = "";
String _aboneadi = "";
String _kuladi = "";
String _ksifre = "";
// Service request: only detay must be non-empty; the account fields come from the settings stored
// in main's manager.
if ((_btntip).equals("Servis")) { 
_fkodu = _main._manager.GetString("fkodu");
_partno = _main._manager.GetString("partno");
_aboneadi = _main._manager.GetString("aboneadi");
_kuladi = _main._manager.GetString("kuladi");
 
if ((_detay.getText()).equals("")) { 
__c.ToastMessageShow("Lütfen Bütün Alanları Doldurunuz.",__c.False);
}else {
 
__c.ProgressDialogShow2(ba,"Lütfen Bekleyiniz...",__c.False);
 
// ParametreleriSil must come first: it clears the map and adds Tarih and Firma, and the
// ParametreEkle calls after it add to that same map.
__c.CallSubNew(ba,this,"ParametreleriSil");
__c.CallSubNew3(ba,this,"ParametreEkle","fkodu",_fkodu);
__c.CallSubNew3(ba,this,"ParametreEkle","partno",_partno);
__c.CallSubNew3(ba,this,"ParametreEkle","detay",_detay.getText());
__c.CallSubNew3(ba,this,"ParametreEkle","firmaadi",_aboneadi);
__c.CallSubNew3(ba,this,"ParametreEkle","kuladi",_kuladi);
 
// Queued rather than called, so the request is posted after this click event returns;
// "ServisAlindi" becomes the job name and therefore the reply handler, and "TeknikServisTalebi" is
// the endpoint.
__c.CallSubDelayed3(ba,this,"HttpIstek","ServisAlindi","TeknikServisTalebi");
 
// The back-key sub's result is discarded; the dialog is closed with result 1 whether or not the
// request later succeeds.
if (__c.SubExists(ba,this,"CD1_BackKeyPressed")) { 
BA.ObjectToBoolean(__c.CallSubNew(ba,this,"CD1_BackKeyPressed"));
_betd.CloseDialog((int) (1));
};
}}
// Password change: the old password must equal the stored ksifre and both new fields must match;
// otherwise a toast names the mismatch and nothing is sent.
if ((_btntip).equals("Sifre")) { 
_kuladi = _main._manager.GetString("kuladi");
_ksifre = _main._manager.GetString("ksifre");
 
if ((_edittext1.getText()).equals(_ksifre)) { 
if ((_edittext2.getText()).equals(_edittext3.getText())) { 
 
__c.ProgressDialogShow2(ba,"Lütfen Bekleyiniz...",__c.False);
 
__c.CallSubNew(ba,this,"ParametreleriSil");
__c.CallSubNew3(ba,this,"ParametreEkle","ProgramTipi",_main._programtipi);
__c.CallSubNew3(ba,this,"ParametreEkle","OID",_main._id);
__c.CallSubNew3(ba,this,"ParametreEkle","kuladi",_kuladi);
// Only the repeated new password from edittext3 is sent; SifreDegisti reads the same field again
// when the reply arrives and stores it.
__c.CallSubNew3(ba,this,"ParametreEkle","sifre",_edittext3.getText());
 
__c.CallSubDelayed3(ba,this,"HttpIstek","SifreDegisti","SifreDegistir");
 
if (__c.SubExists(ba,this,"CD1_BackKeyPressed")) { 
BA.ObjectToBoolean(__c.CallSubNew(ba,this,"CD1_BackKeyPressed"));
_betd.CloseDialog((int) (1));
};
}else {
__c.ToastMessageShow("Girdiğiniz Yeni Şifreler Birbirinden farklıdır.",__c.False);
};
}else {
__c.ToastMessageShow("Girdiğiniz Eski Şifre ile Şuan ki şifreniz farklıdır.",__c.False);
};
};
// Message: both konu and detay must be non-empty.
if ((_btntip).equals("Mesaj")) { 
_fkodu = _main._manager.GetString("fkodu");
_partno = _main._manager.GetString("partno");
 
if (((_konu.getText()).equals("")) || ((_detay.getText()).equals(""))) { 
__c.ToastMessageShow("Lütfen Bütün Alanları Doldurunuz.",__c.False);
}else {
// Sends the loader calls in HttpIstek and JobDone to this value instead of the placeholder object
// from _class_globals.
_loaderyeri = (Object)("AboneSinyalleri");
 
__c.CallSubNew(ba,this,"ParametreleriSil");
__c.CallSubNew3(ba,this,"ParametreEkle","fkodu",_fkodu);
__c.CallSubNew3(ba,this,"ParametreEkle","partno",_partno);
__c.CallSubNew3(ba,this,"ParametreEkle","konu",_konu.getText());
__c.CallSubNew3(ba,this,"ParametreEkle","detay",_detay.getText());
 
__c.CallSubDelayed3(ba,this,"HttpIstek","MesajGonderildi","MesajGonder");
 
if (__c.SubExists(ba,this,"CD1_BackKeyPressed")) { 
BA.ObjectToBoolean(__c.CallSubNew(ba,this,"CD1_BackKeyPressed"));
_betd.CloseDialog((int) (1));
};
};
};
return "";
}
/**
 * Closes the dialog with the same steps _btnsend_click uses, without sending anything.
 */
public String  _btnvazgec_click() throws Exception{
if (__c.SubExists(ba,this,"CD1_BackKeyPressed")) { 
BA.ObjectToBoolean(__c.CallSubNew(ba,this,"CD1_BackKeyPressed"));
_betd.CloseDialog((int) (1));
};
return "";
}
/**
 * Raised under the dialog event prefix CD1; it only logs and returns false.
 */
public boolean _cd1_backkeypressed() throws Exception{
__c.Log("Back key detected");
 
return false;
}
/**
 * Replaces every global with a fresh object; innerInitialize runs this on each _initialize call,
 * so earlier parameters and views are dropped.
 */
public String  _class_globals() throws Exception{
_bilgiler = new anywheresoftware.b4a.objects.collections.Map();
_link = "http://license.vendor.example:3000/datasnap/rest/TServerMethods1/";
_cihazid = "";
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_p = new anywheresoftware.b4a.phone.Phone();
_neresi = new Object();
_loaderyeri = new Object();
_betd = new flm.b4a.betterdialogs.BetterDialogs();
_edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
_konu = new anywheresoftware.b4a.objects.EditTextWrapper();
_detay = new anywheresoftware.b4a.objects.EditTextWrapper();
_btntip = "";
_btnvazgec = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnsend = new anywheresoftware.b4a.objects.ButtonWrapper();
// A second instance, initialized only when _btnsend_click runs.
_f = new com.galnero.kgmalarm.fonksiyonlar();
return "";
}
/**
 * Builds uppercase hex by repeated division by 16, prepending each remainder's digit, with no
 * padding. Example 2314: the remainders 10, 0 and 9 give "A", then "0A", then "90A", and the
 * quotient reaches 0. Zero still runs the loop once and returns "0".
 */
public String  _decimaltohex(int _num) throws Exception{
String _hex = "";
int _rem = 0;
int _sd = 0;
boolean _continue = false;
_hex = "";
_rem = 0;
_sd = 0;
_continue = __c.True;
while (_continue) {
_rem = (int) (_num%16);
_hex = _singledigittohex(_rem)+_hex;
_sd = (int) ((_num-_rem)/(double)16);
_num = _sd;
if (_sd<1) { 
_continue = __c.False;};
 }
;
return _hex;
}
/**
 * Reverses encrypt. Example with "002E19090A" plus a filler block: 0x2E=46 gives (46-18)/14=2
 * blocks, s=14-8=6, and 0x19=25 gives k=(25-13)/6=2. Block 1, "090A"=2314, gives (2314-39)/35=65,
 * which is 'A', and block 2 is skipped.
 */
public String  _decrypt(String _text) throws Exception{
byte[] _b = null;
String _data = "";
String _data1 = "";
String _data2 = "";
int _l = 0;
int _k = 0;
int _db = 0;
int _s = 0;
int _code = 0;
_b = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_text);
_data = __c.BytesToString(_b,(int) (0),_b.length,"UTF8");
// first 4 hex digits hold the block count, the digits between them and the 4-digit blocks the
// position of the filler block (2, or 3 from position 41 on)
_l = (int) ((__c.Bit.ParseInt(_data.substring((int) (0),(int) (4)),(int) (16))-18)/(double)14);
// The variable-width filler field is located by counting 4*l digits back from the end, so every
// block must be exactly 4 hex digits long.
_s = (int) (_data.length()-4*_l);
_k = (int) ((__c.Bit.ParseInt(_data.substring((int) (4),_s),(int) (16))-13)/(double)6);
_db = 1;
while (!(_db>_l)) {
if (_db!=_k) { 
_data1 = _data.substring(_s,_s+(int) (4));
_code = (int) ((__c.Bit.ParseInt(_data1,(int) (16))-39)/(double)35);
_data2 = _data2+BA.ObjectToString(__c.Chr(_code));
 };
_s = (int) (_s+4);
_db = _db+1;
 }
;
// The result still holds any %-sequences that turkceto inserted; toturkce turns them back into
// letters.
return _data2;
}
/**
 * Encodes a non-empty string as a header plus 4-digit hex blocks, then applies Base64; empty input
 * returns "" unchanged. Example "A" (byte 65): l=1 so m=2. The header is 14*2+18=46, giving
 * "002E", and 6*2+13=25, giving "19". Block 1 is 39+35*65=2314, giving "090A", and block 2 is a
 * random filler. decrypt turns this back into "A".
 */
public String  _encrypt(String _text) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _b = null;
int _m = 0;
int _l = 0;
String _s = "";
int _k = 0;
int _i = 0;
byte[] _b2 = null;
String _x = "";
if ((_text).equals("") == false) { 
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_su = new anywheresoftware.b4a.objects.StringUtils();
// The letters listed in turkceto become %-sequences before the bytes are taken.
_text = _turkceto(_text);
_b = _text.getBytes("UTF8");
_l = _text.length();
// position of the random filler block among the l+1 blocks
if (_l==1) { 
_m = (int) (2);
 }else {
// Rnd excludes its upper bound, so m falls in 1..l-1 and block l+1 is never the filler; with a
// single character the filler is forced to block 2.
_m = __c.Rnd((int) (1),_l);
 };
// header: block count on 4 hex digits, filler position on at least 2
_s = _decimaltohex((int) ((14*(_l+1))+18));
// Padding to 4 digits matters because decrypt always reads the count from the first 4 digits; this
// holds while 14*(l+1)+18 stays at or below 0xFFFF.
if (_s.length()==2) { 
_s = "00"+_s;}
else if(_s.length()==3) { 
_s = "0"+_s;};
_x = _decimaltohex((int) ((6*_m)+13));
_s = _s+(_x.length()==1 ? "0"+_x : _x);
_k = (int) (0);
{
final int step30 = 1;
final int limit30 = (int) (_l+1);
_i = (int) (1) ;
for (;(step30 > 0 && _i <= limit30) || (step30 < 0 && _i >= limit30) ;_i = ((int)(0 + _i + step30))  ) {
if (_i==_m) { 
// Rnd(65,90) plus 39 gives 104..128, and 128 becomes -128 in the byte cast. HexFromBytes yields
// two digits, which are padded to four like the data blocks.
_b2 = new byte[]{(byte) (__c.Rnd((int) (65),(int) (90))+39)};
_x = _bc.HexFromBytes(_b2);
if (_x.length()==2) { 
_x = "00"+_x;};
_s = _s+_x;
 }else {
// A data block is 39+35*byte; an ASCII byte of at most 127 gives at most 4484, which fits in 4 hex
// digits.
_x = _decimaltohex((int) (39+(35*_b[_k])));
if (_x.length()==2) { 
_x = "00"+_x;}
else if(_x.length()==3) { 
_x = "0"+_x;};
_s = _s+_x;
_k = (int) (_k+1);
 };
 }
};
return _su.EncodeBase64(_s.getBytes("UTF8"));
 };
return "";
}
/**
 * Renders a report map as an HTML table. "Fields" is a list whose first element maps column index
 * text to column name, and "Report" is a list of row maps keyed by column name. Columns whose name
 * contains "GOSTERME" are left out of both the header and the cells. An empty Fields list makes
 * Get(0) throw, and an empty Report yields a table with only the header row.
 */
public String  _executehtml(anywheresoftware.b4a.objects.collections.Map _query) throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _html = null;
anywheresoftware.b4a.objects.collections.Map _tablehead = null;
anywheresoftware.b4a.objects.collections.Map _tablerow = null;
String _column = "";
int _j = 0;
int _i = 0;
_data = new anywheresoftware.b4a.objects.collections.List();
_html = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_html.Initialize();
_html.Append("<html><body>").Append(__c.CRLF);
_html.Append("<style type='text/css'>").Append("html,body{width:100%; height:100%}Table {width: 100%;border: 1px solid #cef;text-align: left; } th { font-weight: bold;\tbackground-color: #acf;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 4px 5px; }.odd {background-color: #def; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}").Append("</style>").Append(__c.CRLF);
_html.Append("<table><tr>").Append(__c.CRLF);
_data.Initialize();
_data.setObject((java.util.List)(_query.Get((Object)("Fields"))));
_tablehead = new anywheresoftware.b4a.objects.collections.Map();
_tablerow = new anywheresoftware.b4a.objects.collections.Map();
_tablehead.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get((int) (0))));
// the header map is keyed by column index as text
{
final int step25 = 1;
final int limit25 = (int) (_tablehead.getSize()-1);
_i = (int) (0) ;
for (;(step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25) ;_i = ((int)(0 + _i + step25))  ) {
_column = BA.ObjectToString(_tablehead.Get((Object)(BA.NumberToString(_i))));
if (_column.contains("GOSTERME")==__c.False) { 
_html.Append("<th>").Append(_column).Append("</th>");};
 }
};
_html.Append("</tr>").Append(__c.CRLF);
_data.setObject((java.util.List)(_query.Get((Object)("Report"))));
{
final int step37 = 1;
final int limit37 = (int) (_data.getSize()-1);
_j = (int) (0) ;
for (;(step37 > 0 && _j <= limit37) || (step37 < 0 && _j >= limit37) ;_j = ((int)(0 + _j + step37))  ) {
_tablerow.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_data.Get(_j)));
// Even row indexes (0, 2, ...) are plain and odd ones get the 'odd' class for striping.
if (_j%2==0) { 
_html.Append("<tr>");
 }else {
_html.Append("<tr class='odd'>");
 };
{
final int step43 = 1;
final int limit43 = (int) (_tablerow.getSize()-1);
_i = (int) (0) ;
// Cells loop over the row map's size but take names from the header by index, so each row must
// have as many entries as the header.
for (;(step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43) ;_i = ((int)(0 + _i + step43))  ) {
_column = BA.ObjectToString(_tablehead.Get((Object)(BA.NumberToString(_i))));
if (_column.contains("GOSTERME")==__c.False) { 
_html.Append("<td>");
// the link encodes the cell position as column.row
_html.Append("<a href='http://").Append(BA.NumberToString(_i)).Append(".");
_html.Append(BA.NumberToString(_j));
_html.Append(".com'>").Append(BA.ObjectToString(_tablerow.Get((Object)(_column)))).Append("</a>");
_html.Append("</td>");
 };
 }
};
_html.Append("</tr>").Append(__c.CRLF);
 }
};
_html.Append("</table></body></html>");
return _html.ToString();
}
/**
 * The JSON is generated here from the current _bilgiler, so all parameters must be set before this
 * runs; _tip is the job name that JobDone later uses as the handler sub's name.
 */
public String  _httpistek(String _tip,String _link1) throws Exception{
com.galnero.kgmalarm.httpjob _job = null;
if (__c.SubExists(ba,_loaderyeri,"loaderigoster")) { 
__c.CallSubNew(ba,_loaderyeri,"loaderigoster");};
_jsongenerator.Initialize(_bilgiler);
_job = new com.galnero.kgmalarm.httpjob();
_job._initialize(ba,_tip,this);
// JobDone reads the reply target from the job, not from this field, so the target is fixed at send
// time.
_job._neresi = _neresi;
_job._poststring(_link+_link1,_jsongenerator.ToString());
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * Must run before any other sub: it creates the BA, resets the globals and then initializes the
 * parameter map.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_bilgiler.Initialize();
return "";
}
/**
 * On success with a body other than "" or "null", parses the body as one JSON object and passes
 * the map to the sub named by the job name on the job's target. Parse errors and handler
 * exceptions are only logged. Empty bodies and failed jobs show the same connection toast.
 */
public String  _jobdone(com.galnero.kgmalarm.httpjob _job) throws Exception{
String _respond = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mmap = null;
__c.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (_job._success==__c.True) { 
_respond = "";
_respond = _job._getstring();
__c.Log(_respond);
if ((_respond).equals("") == false && _respond.equals("null") == false) { 
try { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_mmap = new anywheresoftware.b4a.objects.collections.Map();
_parser.Initialize(_respond);
_mmap = _parser.NextObject();
// the job name is also the name of the sub that handles the reply
__c.CallSubNew2(ba,_job._neresi,_job._jobname,(Object)(_mmap));
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.Log(__c.LastException(ba).getMessage());
 };
 }else {
__c.ToastMessageShow("Internet Bağlantısında Problem Oluştu. Lütfen Tekrar Deneyiniz.",__c.True);
 };
 }else {
__c.Log("Error: "+_job._errormessage);
__c.ToastMessageShow("Internet Bağlantısında Problem Oluştu. Lütfen Tekrar Deneyiniz.",__c.True);
 };
// Release and the loader removal run on every path, including failures and caught exceptions.
_job._release();
if (__c.SubExists(ba,_loaderyeri,"loaderiKaldir")) { 
__c.CallSubNew(ba,_loaderyeri,"loaderiKaldir");};
return "";
}
public String  _loaderigoster() throws Exception{
__c.ProgressDialogShow2(ba,"Lütfen Bekleyiniz...",__c.False);
return "";
}
public String  _loaderikaldir() throws Exception{
__c.ProgressDialogHide();
return "";
}
/**
 * Loading the "mesajgonder" layout fills konu, detay and the two buttons, which are then styled
 * and placed by fractions of main's _sx and _sy. The send button sits 55% across and the cancel
 * button 5% across, both 43% down. Setting _btntip to "Mesaj" selects the branch in
 * _btnsend_click.
 */
public String  _mesajgonder() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _p = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
_panel.RemoveView();
_panel.LoadLayout("mesajgonder",ba);
_konu.setColor(__c.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_konu.setHintColor(__c.Colors.White);
_konu.setHint("Lütfen Konuyu Giriniz");
_detay.setColor(__c.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_detay.setHintColor(__c.Colors.White);
_detay.setHint("Lütfen Açıklama Giriniz.");
_btnsend.SetLayout((int) (_main._sx*0.55),(int) (_main._sy*0.43),(int) (_main._sx*0.3),(int) (_main._sy*0.05));
_btnvazgec.SetLayout((int) (_main._sx*0.05),(int) (_main._sy*0.43),(int) (_main._sx*0.3),(int) (_main._sy*0.05));
_btntip = "Mesaj";
_p = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_p.Initialize();
_p.setTitle("Merkeze Mesaj Gönder");
_p.setTitleHeight(__c.DipToCurrent((int) (56)));
_p.setDialogBody(_panel.getObject());
// The body is full width minus 30dip and 70% of the height minus 100dip; CD1 is the event prefix
// that raises CD1_BackKeyPressed.
_p.setBodyWidth((int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (30))));
_p.setBodyHeight((int) (__c.PerYToCurrent((float) (70),ba)-__c.DipToCurrent((int) (100))));
_betd.CustomDialog(_p,"CD1",ba);
return "";
}
/**
 * Handler for the job "MesajGonderildi". A basarili value of "1" shows a toast; anything else
 * hides the progress dialog and shows Durum in a message box titled with main's _mesaj.
 */
public String  _mesajgonderildi(anywheresoftware.b4a.objects.collections.Map _message) throws Exception{
if ((_message.Get((Object)("basarili"))).equals((Object)("1"))) { 
__c.ToastMessageShow("Mesajınız Gönderilmiştir.",__c.False);
 }else {
__c.ProgressDialogHide();
__c.Msgbox(BA.ObjectToString(_message.Get((Object)("Durum"))),_main._mesaj,ba);
 };
return "";
}
/**
 * Sets the global date format to dd.MM.yyyy, which stays in effect for later DateTime.Date calls,
 * then joins date and time. The two getNow calls can fall on different instants.
 */
public String  _now() throws Exception{
__c.DateTime.setDateFormat("dd.MM.yyyy");
return __c.DateTime.Date(__c.DateTime.getNow())+" "+__c.DateTime.Time(__c.DateTime.getNow());
}
public String  _nowlong() throws Exception{
return BA.NumberToString(__c.DateTime.getNow());
}
/**
 * Stores the encrypted value under the key; a repeated key replaces the earlier value, and an
 * empty value is stored as "" because encrypt returns it unchanged.
 */
public String  _parametreekle(String _key,String _value) throws Exception{
if (_bilgiler.IsInitialized()==__c.False) { 
_bilgiler.Initialize();};
_bilgiler.Put((Object)(_key),(Object)(_encrypt(_value)));
return "";
}
/**
 * Clears the map and seeds Tarih (from _now) and Firma, so every request starts with these two
 * keys.
 */
public String  _parametrelerisil() throws Exception{
if (_bilgiler.IsInitialized()==__c.False) { 
_bilgiler.Initialize();};
_bilgiler.Clear();
_parametreekle("Tarih",_now());
_parametreekle("Firma",_main._firma);
return "";
}
/**
 * Replaces every match of pattern in s through Matcher.replaceAll, so $ and \ in the replacement
 * keep their regex meaning. Example: pattern "Ü", s "ÜSKÜDAR" and replacement "%DC" give
 * "%DCSK%DCDAR".
 */
public String  _regexreplace(String _pattern,String _s,String _replacestring) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = __c.Regex.Matcher(_pattern,_s);
// Matcher.replaceAll is reached through reflection
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _m.getObject();
return BA.ObjectToString(_r.RunMethod2("replaceAll",_replacestring,"java.lang.String"));
}
/**
 * Same body as regexreplace, with the arguments reordered: replacement first, pattern last.
 * toturkce relies on this order to map the sequences back.
 */
public String  _regexreplace2(String _replacestring,String _s,String _pattern) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = __c.Regex.Matcher(_pattern,_s);
// Matcher.replaceAll is reached through reflection
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _m.getObject();
return BA.ObjectToString(_r.RunMethod2("replaceAll",_replacestring,"java.lang.String"));
}
/**
 * Handler for "ServisAlindi", with the same success test and error display as _mesajgonderildi.
 */
public String  _servisalindi(anywheresoftware.b4a.objects.collections.Map _mesaj) throws Exception{
if ((_mesaj.Get((Object)("basarili"))).equals((Object)("1"))) { 
__c.ToastMessageShow("Servis Talebiniz Alınmıştır.",__c.False);
 }else {
__c.ProgressDialogHide();
__c.Msgbox(BA.ObjectToString(_mesaj.Get((Object)("Durum"))),_main._mesaj,ba);
 };
return "";
}
/**
 * Handler for "SifreDegisti". On success it saves edittext3's current text as the stored ksifre,
 * so that field must still hold the new password when the reply arrives.
 */
public String  _sifredegisti(anywheresoftware.b4a.objects.collections.Map _mesaj) throws Exception{
if ((_mesaj.Get((Object)("basarili"))).equals((Object)("1"))) { 
__c.ToastMessageShow("Şifreniz Güncellenmiştir.",__c.False);
_main._manager.SetString("ksifre",_edittext3.getText());
 }else {
__c.ProgressDialogHide();
__c.Msgbox(BA.ObjectToString(_mesaj.Get((Object)("Durum"))),_main._mesaj,ba);
 };
return "";
}
/**
 * Builds the password dialog from the "sifredegistir" layout, with the same button placement and
 * body width as the message dialog but 80% of the height, and sets _btntip to "Sifre".
 */
public String  _sifredegistir() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _p = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
_panel.LoadLayout("sifredegistir",ba);
_edittext1.setColor(__c.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_edittext1.setHintColor(__c.Colors.White);
_edittext1.setHint("Eski Şifrenizi Giriniz.");
_edittext2.setColor(__c.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_edittext2.setHintColor(__c.Colors.White);
_edittext2.setHint("Yeni Şifrenizi Giriniz.");
_edittext3.setColor(__c.Colors.ARGB((int) (160),(int) (0),(int) (0),(int) (0)));
_edittext3.setHintColor(__c.Colors.White);
_edittext3.setHint("Yeni Şifrenizi Tekrar Giriniz.");
_btnsend.SetLayout((int) (_main._sx*0.55),(int) (_main._sy*0.43),(int) (_main._sx*0.3),(int) (_main._sy*0.05));
_btnvazgec.SetLayout((int) (_main._sx*0.05),(int) (_main._sy*0.43),(int) (_main._sx*0.3),(int) (_main._sy*0.05));
_btntip = "Sifre";
_p = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_p.Initialize();
_p.setTitle("Şifre Değiştir");
_p.setTitleHeight(__c.DipToCurrent((int) (56)));
_p.setDialogBody(_panel.getObject());
_p.setBodyWidth((int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (30))));
_p.setBodyHeight((int) (__c.PerYToCurrent((float) (80),ba)-__c.DipToCurrent((int) (100))));
if (_betd.CustomDialog(_p,"CD1",ba)==__c.DialogResponse.POSITIVE) { 
 }else {
 };
return "";
}
/**
 * Maps 0..9 to their decimal text and 10..15 to A..F; 16 or more gives "".
 */
public String  _singledigittohex(int _singledigit) throws Exception{
return (_singledigit<10?BA.NumberToString(_singledigit):(_singledigit==10?"A":(_singledigit==11?"B":(_singledigit==12?"C":(_singledigit==13?"D":(_singledigit==14?"E":(_singledigit==15?"F":"")))))));
}
/**
 * Reuses the "mesajgonder" layout, hides konu and stretches detay over the upper area (80% by 35%
 * of main's _sx and _sy). It sets _btntip to "Servis", so only detay is checked on send.
 */
public String  _teknikservistalebi() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _p = null;
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(ba,"");
_panel.LoadLayout("mesajgonder",ba);
_konu.setVisible(__c.False);
_konu.setColor(__c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_konu.setHintColor(__c.Colors.White);
_detay.setColor(__c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_detay.setHintColor(__c.Colors.White);
_detay.setHint("Lütfen Servis Nedenini Giriniz.");
_detay.SetLayout((int) (_main._sx*0.05),(int) (_main._sy*0.05),(int) (_main._sx*0.8),(int) (_main._sy*0.35));
_btnsend.SetLayout((int) (_main._sx*0.55),(int) (_main._sy*0.43),(int) (_main._sx*0.3),(int) (_main._sy*0.05));
_btnvazgec.SetLayout((int) (_main._sx*0.05),(int) (_main._sy*0.43),(int) (_main._sx*0.3),(int) (_main._sy*0.05));
_btntip = "Servis";
_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnok.Initialize(ba,"btnOK");
_btnok.setColor(__c.Colors.DarkGray);
_btnok.setText(BA.ObjectToCharSequence(" "));
_btnok.setTextColor(__c.Colors.White);
_btnok.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),"kaydetpop.png").getObject());
_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_btncancel.Initialize(ba,"btnCancel");
_btncancel.setColor(__c.Colors.DarkGray);
_btncancel.setText(BA.ObjectToCharSequence(" "));
_btncancel.setTextColor(__c.Colors.White);
_btncancel.SetBackgroundImage(__c.LoadBitmap(__c.File.getDirAssets(),"vazgecpop.png").getObject());
_p = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_p.Initialize();
_p.setTitle("Teknik Servis Talebi");
_p.setTitleHeight(__c.DipToCurrent((int) (56)));
_p.setDialogBody(_panel.getObject());
_p.setBodyWidth((int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (30))));
_p.setBodyHeight((int) (__c.PerYToCurrent((float) (70),ba)-__c.DipToCurrent((int) (100))));
if (_betd.CustomDialog(_p,"CD1",ba)==__c.DialogResponse.POSITIVE) { 
 }else {
 };
return "";
}
/**
 * Reverse of turkceto: with regexreplace2's argument order, each %-sequence is the pattern and the
 * letter is the replacement, so "%DC" becomes "Ü". Run it on decrypt's output to restore the
 * letters.
 */
public String  _toturkce(String _s) throws Exception{
_s = _regexreplace2("Ü",_s,"%DC");
_s = _regexreplace2("Ö",_s,"%D6");
_s = _regexreplace2("İ",_s,"%DD");
_s = _regexreplace2("Ş",_s,"%DE");
_s = _regexreplace2("Ç",_s,"%C7");
_s = _regexreplace2("Ğ",_s,"%D0");
_s = _regexreplace2("ü",_s,"%FC");
_s = _regexreplace2("ö",_s,"%F6");
_s = _regexreplace2("ı",_s,"%FD");
_s = _regexreplace2("ş",_s,"%FE");
_s = _regexreplace2("ç",_s,"%E7");
_s = _regexreplace2("ğ",_s,"%F0");
return _s;
}
/**
 * Replaces each of the twelve listed letters with its %-sequence, one pass per letter; encrypt
 * calls it before taking the bytes.
 */
public String  _turkceto(String _s) throws Exception{
_s = _regexreplace("Ü",_s,"%DC");
_s = _regexreplace("Ö",_s,"%D6");
_s = _regexreplace("İ",_s,"%DD");
_s = _regexreplace("Ş",_s,"%DE");
_s = _regexreplace("Ç",_s,"%C7");
_s = _regexreplace("Ğ",_s,"%D0");
_s = _regexreplace("ü",_s,"%FC");
_s = _regexreplace("ö",_s,"%F6");
_s = _regexreplace("ı",_s,"%FD");
_s = _regexreplace("ş",_s,"%FE");
_s = _regexreplace("ç",_s,"%E7");
_s = _regexreplace("ğ",_s,"%F0");
return _s;
}
/**
 * Dispatches subs called by name, such as the CallSubNew and CallSubDelayed calls above and
 * JobDone. Names are matched in upper case, and any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CD1_BACKKEYPRESSED"))
	return _cd1_backkeypressed();
if (BA.fastSubCompare(sub, "HTTPISTEK"))
	return _httpistek((String) args[0], (String) args[1]);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((com.galnero.kgmalarm.httpjob) args[0]);
if (BA.fastSubCompare(sub, "LOADERIGOSTER"))
	return _loaderigoster();
if (BA.fastSubCompare(sub, "LOADERIKALDIR"))
	return _loaderikaldir();
if (BA.fastSubCompare(sub, "PARAMETREEKLE"))
	return _parametreekle((String) args[0], (String) args[1]);
if (BA.fastSubCompare(sub, "PARAMETRELERISIL"))
	return _parametrelerisil();
return BA.SubDelegator.SubNotFound;
}
}
