/*
 * Uses the common screen frame of a background, a header band with firmalbl, and a two-half bottom
 * row. It adds sutun, a full-width strip below the header. All positions are fractions of width
 * and height cast to int, and a name missing from the map throws a NullPointerException.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_frm_isidegerleri {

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
			
					// firmalbl is indented 0.14 of width from the left and ends at 0.96. Width 500
					// gives left 70 and width 410, ending at 480.
					views.get("firmalbl").vw.setTop((int)((0.04d / 1d) * height));
					views.get("firmalbl").vw.setLeft((int)((0.14d / 1d) * width));
					views.get("firmalbl").vw.setHeight((int)((0.08d / 1d) * height));
					views.get("firmalbl").vw.setWidth((int)((0.82d / 1d) * width));
			
					views.get("geri").vw.setTop((int)((0.94d / 1d) * height));
					views.get("geri").vw.setLeft((int)((0d / 1d) * width));
					views.get("geri").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("geri").vw.setWidth((int)((0.5d / 1d) * width));
			
					views.get("yenile").vw.setTop((int)((0.94d / 1d) * height));
					views.get("yenile").vw.setLeft((int)((0.5d / 1d) * width));
					views.get("yenile").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("yenile").vw.setWidth((int)((0.5d / 1d) * width));
			
					// sutun runs from 0.19 to 0.27 of height, below the band that ends at 0.13.
					// Height 1000 gives top 190 and height 80, leaving 60 pixels between the band
					// and sutun.
					views.get("sutun").vw.setTop((int)((0.19d / 1d) * height));
					views.get("sutun").vw.setLeft((int)((0d / 1d) * width));
					views.get("sutun").vw.setHeight((int)((0.08d / 1d) * height));
					views.get("sutun").vw.setWidth((int)((1d / 1d) * width));
			
    }
}
