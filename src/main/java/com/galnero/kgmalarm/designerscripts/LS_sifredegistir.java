/*
 * Stacks three text fields and places two buttons on a form, writing each bound as a fraction of
 * the given width and height; unlike LS_mesajgonder and LS_mypopup, it does not call scaleAll
 * before doing so.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_sifredegistir{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
    views.get("edittext1").vw.setTop((int)((0.05) * height));
views.get("edittext1").vw.setLeft((int)((0.05) * width));
views.get("edittext1").vw.setWidth((int)((0.8) * width));
views.get("edittext1").vw.setHeight((int)((0.1) * height));
// The fields start 0.12 apart and each is 0.1 tall, leaving a 0.02 gap; at height 800 the tops are
// 40, 136 and 232, each field is 80 tall, and the gaps are 16.
views.get("edittext2").vw.setTop((int)((0.17) * height));
views.get("edittext2").vw.setLeft((int)((0.05) * width));
views.get("edittext2").vw.setWidth((int)((0.8) * width));
views.get("edittext2").vw.setHeight((int)((0.1) * height));
views.get("edittext3").vw.setTop((int)((0.29) * height));
views.get("edittext3").vw.setLeft((int)((0.05) * width));
views.get("edittext3").vw.setWidth((int)((0.8) * width));
views.get("edittext3").vw.setHeight((int)((0.1) * height));
views.get("btnvazgec").vw.setTop((int)((0.8) * height));
views.get("btnvazgec").vw.setLeft((int)((0.05) * width));
views.get("btnvazgec").vw.setWidth((int)((0.4) * width));
views.get("btnvazgec").vw.setHeight((int)((0.1) * height));
views.get("btnsend").vw.setTop((int)((0.8) * height));
views.get("btnsend").vw.setLeft((int)((0.5) * width));
views.get("btnsend").vw.setWidth((int)((0.4) * width));
views.get("btnsend").vw.setHeight((int)((0.1) * height));
  
}
}
