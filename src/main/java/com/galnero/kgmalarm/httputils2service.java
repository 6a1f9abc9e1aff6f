/*
 * Runs HTTP jobs through one shared HttpClientWrapper and matches each reply to its job by a
 * numeric task id. _submitjob assigns the next id, stores the job under it and executes the
 * request. The client's hc_responsesuccess and hc_responseerror events both end in _completejob,
 * which removes the entry, fills the job's result fields and queues JobDone on the job's target.
 * All state is static, and _process_globals must have created _hc and _taskidtojob before the
 * first submit.
 */
package com.galnero.kgmalarm;

import anywheresoftware.b4a.BA;

public class httputils2service {
public static BA processBA;
public static anywheresoftware.b4a.http.HttpClientWrapper _hc = null;
public static anywheresoftware.b4a.objects.collections.Map _taskidtojob = null;
public static int _taskcounter = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public static Class<?> getObject() {
return httputils2service.class;
}
public static String  _process_globals() throws Exception{
_hc = new anywheresoftware.b4a.http.HttpClientWrapper();
_taskidtojob = new anywheresoftware.b4a.objects.collections.Map();
_taskcounter = 0;
return "";
}
public static String  _submitjob(com.galnero.kgmalarm.httpjob _job) throws Exception{
// The BA that raises the client's events is built lazily on the first submit.
if (processBA == null) {
processBA = new BA(BA.applicationContext, null, null, "com.galnero.kgmalarm", "com.galnero.kgmalarm.httputils2service");
processBA.loadHtSubs(httputils2service.class);
}
// Initializing with the event name hc routes results to hc_responsesuccess and hc_responseerror;
// the id map is initialized at the same time.
if (_hc.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_hc.Initialize("hc");
_taskidtojob.Initialize();
};
// Ids start at 1: the first job is stored under 1, the next under 2, and the counter only grows.
_taskcounter = (int) (_taskcounter+1);
_taskidtojob.Put((Object)(_taskcounter),(Object)(_job));
_hc.Execute(processBA,_job._getrequest(),_taskcounter);
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
com.galnero.kgmalarm.httpjob _job = (com.galnero.kgmalarm.httpjob)(_taskidtojob.Get((Object)(_taskid)));
// The body is decoded as UTF-8 before completion, so JobDone can read it through _getstring.
_job._response = _response.GetString("UTF8");
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.True,"");
return "";
}
public static String  _hc_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
_completejob(_taskid,anywheresoftware.b4a.keywords.Common.False,_reason);
return "";
}
public static String  _completejob(int _taskid,boolean _success,String _errormessage) throws Exception{
com.galnero.kgmalarm.httpjob _job = (com.galnero.kgmalarm.httpjob)(_taskidtojob.Get((Object)(_taskid)));
// The entry is removed before notifying, so each id completes once and the map holds only jobs
// still in flight.
_taskidtojob.Remove((Object)(_taskid));
_job._success = _success;
_job._errormessage = _errormessage;
// JobDone is queued with CallSubDelayed2 instead of being called directly, so the target handles
// it on a later turn.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_job._target,"JobDone",(Object)(_job));
return "";
}
}
