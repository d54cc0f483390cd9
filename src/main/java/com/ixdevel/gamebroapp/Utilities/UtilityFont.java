/*
 * Sets a typeface from FontCache, together with a style int such as Typeface.BOLD, on one view or
 * on a whole layout tree. Each font has a single-view method that tests the view against widget
 * types, and a group method that visits a ViewGroup's children and recurses into nested
 * containers. The group methods only style descendants, never the root itself. Each recursive call
 * fetches the typeface again.
 */
package com.ixdevel.gamebroapp.Utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public class UtilityFont {
	
	/**
	 * Walks root's direct children in index order. Text widgets get the font, and other ViewGroups
	 * are searched the same way, so the whole subtree is covered. Same effect as
	 * changeFontHelveticaGroup.
	 */
	public static void changeFontHelveticaViewGroup(ViewGroup root, Context context, int font_type_style) {
	    Typeface tfr = FontCache.get("fonts/helvetica.ttf", context);
	    for (int i = 0; i < root.getChildCount(); i++) {
	        View v = root.getChildAt(i);
	        // Button and EditText extend TextView, so every text widget takes this first branch.
	        // Only containers reach the ViewGroup test.
	        if (v instanceof TextView) {
	            ((TextView) v).setTypeface(tfr, font_type_style);
	        } else if (v instanceof Button) {
	            ((Button) v).setTypeface(tfr, font_type_style);
	        } else if (v instanceof EditText) {
	            ((EditText) v).setTypeface(tfr, font_type_style);
	        } else if (v instanceof ViewGroup) {
	        	// Views that are neither text widgets nor containers, such as an ImageView, are
	        	// skipped. An empty group ends the loop at once.
	        	changeFontHelveticaViewGroup((ViewGroup) v, context, font_type_style);
	        }
	    }
	}
	
	// BULO ROUNDED 
	public static void changeFontBuloRoundedRegular(View tc, Context context, int font_type_style) {
        // A view of none of the listed types is left unchanged without error. A null view fails
        // every instanceof test and is ignored too.
        Typeface tfb = FontCache.get("fonts/bulorounded_regular.ttf", context);
        // CheckBox and RadioButton also extend TextView through Button, so they are styled by this
        // first branch.
        if(tc instanceof TextView) {
        	((TextView)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof Button) {
			((Button)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof EditText) {
			((EditText)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof CheckBox) {
			((CheckBox)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof RadioButton) {
			((RadioButton)tc).setTypeface(tfb, font_type_style);
		}
	}
	/**
	 * Same tree walk as the Helvetica group methods, but with the bulorounded_regular.ttf asset.
	 */
	public static void changeFontBuloRoundedRegularGroup(ViewGroup root, Context context, int font_type_style) {
	    Typeface tfb = FontCache.get("fonts/bulorounded_regular.ttf", context);
	    for (int i = 0; i < root.getChildCount(); i++) {
	        View v = root.getChildAt(i);
	        if (v instanceof TextView) {
	            ((TextView) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof Button) {
	            ((Button) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof EditText) {
	            ((EditText) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof ViewGroup) {
	        	changeFontBuloRoundedRegularGroup((ViewGroup) v, context, font_type_style);
	        }
	    }
	}
	
	/**
	 * The style int is applied on top of the loaded font, so asking for a style the font lacks,
	 * such as Typeface.BOLD, makes TextView synthesize it.
	 */
	public static void changeFontBuloRoundedBlack(View tc, Context context, int font_type_style) {
        Typeface tfb = FontCache.get("fonts/bulorounded_black.ttf", context);
        if(tc instanceof TextView) {
        	((TextView)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof Button) {
			((Button)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof EditText) {
			((EditText)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof CheckBox) {
			((CheckBox)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof RadioButton) {
			((RadioButton)tc).setTypeface(tfb, font_type_style);
		}
	}
	/**
	 * Recursive counterpart of changeFontBuloRoundedBlack for every text widget below root.
	 */
	public static void changeFontBuloRoundedBlackGroup(ViewGroup root, Context context, int font_type_style) {
	    Typeface tfb = FontCache.get("fonts/bulorounded_black.ttf", context);
	    for (int i = 0; i < root.getChildCount(); i++) {
	        View v = root.getChildAt(i);
	        if (v instanceof TextView) {
	            ((TextView) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof Button) {
	            ((Button) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof EditText) {
	            ((EditText) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof ViewGroup) {
	        	changeFontBuloRoundedBlackGroup((ViewGroup) v, context, font_type_style);
	        }
	    }
	}
	
	public static void changeFontBuloRoundedBold(View tc, Context context, int font_type_style) {
        Typeface tfb = FontCache.get("fonts/bulorounded_bold.ttf", context);
        if(tc instanceof TextView) {
        	((TextView)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof Button) {
			((Button)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof EditText) {
			((EditText)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof CheckBox) {
			((CheckBox)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof RadioButton) {
			((RadioButton)tc).setTypeface(tfb, font_type_style);
		}
	}
	/**
	 * Recurses with itself, so the whole subtree below root gets bulorounded_bold.ttf.
	 */
	public static void changeFontBuloRoundedBoldGroup(ViewGroup root, Context context, int font_type_style) {
	    Typeface tfb = FontCache.get("fonts/bulorounded_bold.ttf", context);
	    for (int i = 0; i < root.getChildCount(); i++) {
	        View v = root.getChildAt(i);
	        if (v instanceof TextView) {
	            ((TextView) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof Button) {
	            ((Button) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof EditText) {
	            ((EditText) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof ViewGroup) {
	        	changeFontBuloRoundedBoldGroup((ViewGroup) v, context, font_type_style);
	        }
	    }
	}
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Useful when the target is itself a text widget, because the group methods never style their
	 * root.
	 */
	public static void changeFontHelvetica(View tc, Context context, int font_type_style) {
        Typeface tfb = FontCache.get("fonts/helvetica.ttf", context);

        if(tc instanceof TextView) {
			((TextView)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof Button) {
			((Button)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof EditText) {
			((EditText)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof CheckBox) {
			((CheckBox)tc).setTypeface(tfb, font_type_style);
		} else if(tc instanceof RadioButton) {
			((RadioButton)tc).setTypeface(tfb, font_type_style);
		}
	}
	

	public static void changeFontHelveticaGroup(ViewGroup root, Context context, int font_type_style) {
	    Typeface tfb = FontCache.get("fonts/helvetica.ttf", context);
	    for (int i = 0; i < root.getChildCount(); i++) {
	        View v = root.getChildAt(i);
	        if (v instanceof TextView) {
	            ((TextView) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof Button) {
	            ((Button) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof EditText) {
	            ((EditText) v).setTypeface(tfb, font_type_style);
	        } else if (v instanceof ViewGroup) {
	        	// Recursion depth equals the nesting depth of containers in the layout.
	        	changeFontHelveticaGroup((ViewGroup) v, context, font_type_style);
	        }
	    }
	}
}
