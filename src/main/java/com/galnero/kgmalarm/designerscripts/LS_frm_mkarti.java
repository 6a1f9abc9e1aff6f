/*
 * Places a background, a header band with firmalbl, and a row of two boxes under the header. The
 * left box, imageview3, holds adres inset inside it. The right box, imageview4, sits beside it,
 * and geri and yenile share the bottom row. Every value is a fraction of width or height cast to
 * int, and any name missing from the map throws a NullPointerException.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_frm_mkarti {

    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
					views.get("imageview1").vw.setTop(0);
					views.get("imageview1").vw.setLeft(0);
					views.get("imageview1").vw.setHeight((int)((1d / 1d) * height));
					views.get("imageview1").vw.setWidth((int)((1d / 1d) * width));
			
					views.get("imageview2").vw.setTop((int)((0.03d / 1d) * height));
					views.get("imageview2").vw.setLeft((int)(0d * width));
					views.get("imageview2").vw.setHeight((int)((0.1d / 1d) * height));
					views.get("imageview2").vw.setWidth((int)((1d / 1d) * width));
			
					views.get("firmalbl").vw.setTop((int)((0.04d / 1d) * height));
					views.get("firmalbl").vw.setLeft((int)((0.14d / 1d) * width));
					views.get("firmalbl").vw.setHeight((int)((0.08d / 1d) * height));
					views.get("firmalbl").vw.setWidth((int)((0.82d / 1d) * width));
			
					// imageview3 spans 0 to 0.7 of width and 0.14 to 0.29 of height. Width 1000
					// and height 1000 give 0 to 700 across and 140 to 290 down.
					views.get("imageview3").vw.setTop((int)((0.14d / 1d) * height));
					views.get("imageview3").vw.setLeft((int)(0d * width));
					views.get("imageview3").vw.setHeight((int)((0.15d / 1d) * height));
					views.get("imageview3").vw.setWidth((int)((0.7d / 1d) * width));
			
					// adres sits inside imageview3 with a 0.01 margin top and bottom and 0.05 on
					// the left. With the same 1000 by 1000 size it covers 50 to 680 across and 150
					// to 280 down.
					views.get("adres").vw.setTop((int)((0.15d / 1d) * height));
					views.get("adres").vw.setLeft((int)((0.05d / 1d) * width));
					views.get("adres").vw.setHeight((int)((0.13d / 1d) * height));
					views.get("adres").vw.setWidth((int)((0.63d / 1d) * width));
			
					views.get("geri").vw.setTop((int)((0.94d / 1d) * height));
					views.get("geri").vw.setLeft((int)((0d / 1d) * width));
					views.get("geri").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("geri").vw.setWidth((int)((0.5d / 1d) * width));
			
					views.get("yenile").vw.setTop((int)((0.94d / 1d) * height));
					views.get("yenile").vw.setLeft((int)((0.5d / 1d) * width));
					views.get("yenile").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("yenile").vw.setWidth((int)((0.5d / 1d) * width));
			
					// imageview4 spans 0.72 to 1.0 of width at the same top and height as
					// imageview3. That leaves a gap of 0.02 of width between them: 700 to 720 at
					// width 1000.
					views.get("imageview4").vw.setTop((int)((0.14d / 1d) * height));
					views.get("imageview4").vw.setLeft((int)((0.72d / 1d) * width));
					views.get("imageview4").vw.setHeight((int)((0.15d / 1d) * height));
					views.get("imageview4").vw.setWidth((int)((0.28d / 1d) * width));
			
    }
}
