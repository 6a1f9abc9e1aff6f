/*
 * Carries one HTTP request and its outcome between a caller and httputils2service. _initialize
 * records the job name and the module to notify. _poststring builds a POST from UTF-8 bytes and
 * queues SubmitJob on the service. Later the service writes _response, _success and _errormessage,
 * then calls JobDone on _target.
 */
package com.galnero.kgmalarm;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
/**
 * The sub table is static, so only the first instance scans the class by reflection. class_globals
 * still runs on every initialize and resets every field.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.galnero.kgmalarm.httpjob");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _neresi = null;
public String _response = "";
public anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _req = null;
public com.galnero.kgmalarm.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_neresi = new Object();
_response = "";
_req = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
return "";
}
/**
 * innerInitialize resets the fields first, so the name and target have to be assigned after it, as
 * done here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_req.InitializePost2(_link,_text.getBytes("UTF8"));
// submitted delayed, so the caller can still set the content type
__c.CallSubDelayed2(ba,(Object)(_httputils2service.getObject()),"SubmitJob",this);
return "";
}
public anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper  _getrequest() throws Exception{
return _req;
}
public String  _getstring() throws Exception{
return _response;
}
/**
 * Only the stored response text is cleared; _success, _errormessage and the request keep their
 * values.
 */
public String  _release() throws Exception{
_response = "";
return "";
}
/**
 * Records the sender and reports every sub as not found, so nothing is dispatched through this
 * delegate.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
