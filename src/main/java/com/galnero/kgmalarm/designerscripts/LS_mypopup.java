/*
 * Lays out a popup by scaling all views through LayoutBuilder, then overwriting the bounds of each
 * named view with fractions of the given width and height, truncated to int. The views form three
 * horizontal rows: header from 0 to 0.08, ust from 0.08 to 0.18, and content from 0.18 to 0.28 of
 * the height, none wider than 0.9 of the width.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mypopup{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    views.get("header").vw.setLeft((int)((0) * width));
views.get("header").vw.setTop((int)((0) * height));
views.get("header").vw.setWidth((int)((0.9) * width));
views.get("header").vw.setHeight((int)((0.08) * height));
views.get("content").vw.setLeft((int)((0) * width));
views.get("content").vw.setTop((int)((0.18) * height));
views.get("content").vw.setWidth((int)((0.9) * width));
views.get("content").vw.setHeight((int)((0.1) * height));
views.get("headlabel").vw.setLeft((int)((0.15) * width));
views.get("headlabel").vw.setTop((int)((0) * height));
views.get("headlabel").vw.setWidth((int)((0.75) * width));
views.get("headlabel").vw.setHeight((int)((0.08) * height));
// sure, surelbl and surevl share the ust row; surelbl runs from 0.1 to 0.3 and sure starts at
// 0.25, so the two overlap by 0.05 of the width, while surevl begins exactly where sure ends, at
// 0.55.
views.get("sure").vw.setLeft((int)((0.25) * width));
views.get("sure").vw.setTop((int)((0.08) * height));
views.get("sure").vw.setWidth((int)((0.3) * width));
views.get("sure").vw.setHeight((int)((0.1) * height));
views.get("surelbl").vw.setLeft((int)((0.1) * width));
views.get("surelbl").vw.setTop((int)((0.08) * height));
views.get("surelbl").vw.setWidth((int)((0.2) * width));
views.get("surelbl").vw.setHeight((int)((0.1) * height));
views.get("surevl").vw.setLeft((int)((0.55) * width));
views.get("surevl").vw.setTop((int)((0.08) * height));
views.get("surevl").vw.setWidth((int)((0.3) * width));
views.get("surevl").vw.setHeight((int)((0.1) * height));
// tsnedeni gets exactly the same bounds as content, so the two occupy the same rectangle.
views.get("tsnedeni").vw.setLeft((int)((0) * width));
views.get("tsnedeni").vw.setTop((int)((0.18) * height));
views.get("tsnedeni").vw.setWidth((int)((0.9) * width));
views.get("tsnedeni").vw.setHeight((int)((0.1) * height));
views.get("ust").vw.setLeft((int)((0) * width));
views.get("ust").vw.setTop((int)((0.08) * height));
views.get("ust").vw.setWidth((int)((0.9) * width));
views.get("ust").vw.setHeight((int)((0.1) * height));
  
}
}
