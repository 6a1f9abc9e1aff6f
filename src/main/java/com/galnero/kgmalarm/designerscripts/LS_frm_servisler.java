/*
 * Lays out a screen by writing pixel bounds onto named views taken from the views map, mostly as
 * fractions of the given width and height cast to int, so each value is truncated toward zero.
 * LS_general is the only entry point, and it changes each view's vw in place. Three top buttons
 * are chained left to right, so their lines must stay in order. A key absent from the map makes
 * get return null, and the call that follows throws a NullPointerException.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frm_servisler{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
    views.get("imageview1").vw.setTop(0);
views.get("imageview1").vw.setLeft(0);
views.get("imageview1").vw.setHeight((int)((1.0) * height));
views.get("imageview1").vw.setWidth((int)((1.0) * width));
views.get("musteriler_musteriler").vw.setTop(0);
views.get("musteriler_musteriler").vw.setLeft(0);
views.get("musteriler_musteriler").vw.setHeight((int)((0.1) * height));
views.get("musteriler_musteriler").vw.setWidth((int)((0.33299999999999996) * width));
views.get("servisler_musteriler").vw.setTop(0);
// Placed directly after musteriler_musteriler by reading back its left and width, which were
// already set; with width 1080, 0.333 * 1080 = 359.64 truncates to 359, so this left is 359.
views.get("servisler_musteriler").vw.setLeft((int)((views.get("musteriler_musteriler").vw.getLeft()) + (views.get("musteriler_musteriler").vw.getWidth())));
views.get("servisler_musteriler").vw.setHeight((int)((0.1) * height));
views.get("servisler_musteriler").vw.setWidth((int)((0.33299999999999996) * width));
views.get("bayisinyalleri_musteriler").vw.setTop(0);
// Chained the same way off servisler_musteriler, giving left 718 at width 1080; the row then ends
// at 1077, three pixels short of the right edge because each width was truncated.
views.get("bayisinyalleri_musteriler").vw.setLeft((int)((views.get("servisler_musteriler").vw.getLeft()) + (views.get("servisler_musteriler").vw.getWidth())));
views.get("bayisinyalleri_musteriler").vw.setHeight((int)((0.1) * height));
views.get("bayisinyalleri_musteriler").vw.setWidth((int)((0.33299999999999996) * width));
// ara_musteriler covers the band from 0.11 to 0.26 of the height, and label1, ed_baslangic,
// label2, ed_bitis and arama_musteriler below all fall inside that band.
views.get("ara_musteriler").vw.setTop((int)((0.11) * height));
views.get("ara_musteriler").vw.setLeft((int)((0) * width));
views.get("ara_musteriler").vw.setHeight((int)((0.15) * height));
views.get("ara_musteriler").vw.setWidth((int)((1.0) * width));
views.get("arama_musteriler").vw.setTop((int)((0.12) * height));
views.get("arama_musteriler").vw.setLeft((int)((0.66) * width));
views.get("arama_musteriler").vw.setHeight((int)((0.13) * height));
views.get("arama_musteriler").vw.setWidth((int)((0.32) * width));
// geri and yenile split the bottom strip into halves; at height 1920 the top is 1804 and the
// height 115, so the strip ends at 1919.
views.get("geri").vw.setTop((int)((0.94) * height));
views.get("geri").vw.setLeft((int)((0) * width));
views.get("geri").vw.setHeight((int)((0.06) * height));
views.get("geri").vw.setWidth((int)((0.5) * width));
views.get("yenile").vw.setTop((int)((0.94) * height));
views.get("yenile").vw.setLeft((int)((0.5) * width));
views.get("yenile").vw.setHeight((int)((0.06) * height));
views.get("yenile").vw.setWidth((int)((0.5) * width));
views.get("label1").vw.setTop((int)((0.12) * height));
views.get("label1").vw.setLeft((int)((0.03) * width));
views.get("label1").vw.setHeight((int)((0.06) * height));
views.get("label1").vw.setWidth((int)((0.25) * width));
views.get("ed_baslangic").vw.setTop((int)((0.12) * height));
views.get("ed_baslangic").vw.setLeft((int)((0.28) * width));
views.get("ed_baslangic").vw.setHeight((int)((0.06) * height));
views.get("ed_baslangic").vw.setWidth((int)((0.35) * width));
views.get("label2").vw.setTop((int)((0.19) * height));
views.get("label2").vw.setLeft((int)((0.03) * width));
views.get("label2").vw.setHeight((int)((0.06) * height));
views.get("label2").vw.setWidth((int)((0.25) * width));
views.get("ed_bitis").vw.setTop((int)((0.19) * height));
views.get("ed_bitis").vw.setLeft((int)((0.28) * width));
views.get("ed_bitis").vw.setHeight((int)((0.06) * height));
views.get("ed_bitis").vw.setWidth((int)((0.35) * width));
  
}
}
