/*
 * Places only a full-size background and two bottom buttons, geri on the left half and yenile on
 * the right. It uses fractions of the given width and height.
 */
package com.galnero.kgmalarm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_frm_merkeziptel {

    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
					views.get("imageview1").vw.setTop(0);
					views.get("imageview1").vw.setLeft(0);
					views.get("imageview1").vw.setHeight((int)((1d / 1d) * height));
					views.get("imageview1").vw.setWidth((int)((1d / 1d) * width));
			
					views.get("geri").vw.setTop((int)((0.94d / 1d) * height));
					views.get("geri").vw.setLeft((int)((0d / 1d) * width));
					views.get("geri").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("geri").vw.setWidth((int)((0.5d / 1d) * width));
			
					// yenile gets the same top and height as geri, so the two buttons line up in
					// one row.
					views.get("yenile").vw.setTop((int)((0.94d / 1d) * height));
					views.get("yenile").vw.setLeft((int)((0.5d / 1d) * width));
					views.get("yenile").vw.setHeight((int)((0.06d / 1d) * height));
					views.get("yenile").vw.setWidth((int)((0.5d / 1d) * width));
			
    }
}
