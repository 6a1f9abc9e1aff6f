/*
 * Sizes and places four views of a form as fractions of the given width and height. scaleAll runs
 * first, and the explicit bounds written after it replace whatever position and size it gave these
 * views.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mesajgonder{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    views.get("konu").vw.setTop((int)((0.05) * height));
views.get("konu").vw.setLeft((int)((0.05) * width));
views.get("konu").vw.setWidth((int)((0.8) * width));
views.get("konu").vw.setHeight((int)((0.1) * height));
views.get("detay").vw.setTop((int)((0.2) * height));
views.get("detay").vw.setLeft((int)((0.05) * width));
views.get("detay").vw.setWidth((int)((0.8) * width));
views.get("detay").vw.setHeight((int)((0.2) * height));
views.get("btnvazgec").vw.setTop((int)((0.8) * height));
views.get("btnvazgec").vw.setLeft((int)((0.05) * width));
views.get("btnvazgec").vw.setWidth((int)((0.4) * width));
views.get("btnvazgec").vw.setHeight((int)((0.1) * height));
// btnsend starts at 0.5 while btnvazgec ends at 0.45, leaving a gap of 0.05 of the width between
// the two buttons on the row at 0.8.
views.get("btnsend").vw.setTop((int)((0.8) * height));
views.get("btnsend").vw.setLeft((int)((0.5) * width));
views.get("btnsend").vw.setWidth((int)((0.4) * width));
views.get("btnsend").vw.setHeight((int)((0.1) * height));
  
}
}
