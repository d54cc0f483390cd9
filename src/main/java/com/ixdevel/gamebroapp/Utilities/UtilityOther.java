/*
 * Static Activity helpers with no shared state: checking an eleven-digit number against its check
 * digits, opening this app's store page, clipboard access, resolving a content URI to a file path,
 * parsing XML fetched from a URL, letter-and-digit password checks, and setting a view background
 * across API levels.
 */
package com.ixdevel.gamebroapp.Utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class UtilityOther {
	
	/**
	 * Returns true only when the first eleven characters are digits, the first is not zero, and
	 * they pass all three checks.
	 * Characters after the eleventh are ignored.
	 */
	public static boolean checkTCtcNo(String str_tckn) {
		
		boolean is_tckn_valid = false;
		
		// A string shorter than eleven characters makes substring throw, and a non-digit makes
		// parseInt throw. The empty catch swallows both, so the result stays false.
		try {
			
			if (str_tckn == null) {
				return false;
			}
			
			int tek_hane_toplam;
	        int cift_hane_toplam;
	        int hane1, hane2, hane3, hane4, hane5, hane6, hane7, hane8, hane9, hane10, hane11;
	        //kontrolden geçecek hanelerin alınması
	        hane1 = Integer.parseInt(str_tckn.substring(0, 1));
	        hane2 = Integer.parseInt(str_tckn.substring(1, 2));
	        hane3 = Integer.parseInt(str_tckn.substring(2, 3));
	        hane4 = Integer.parseInt(str_tckn.substring(3, 4));
	        hane5 = Integer.parseInt(str_tckn.substring(4, 5));
	        hane6 = Integer.parseInt(str_tckn.substring(5, 6));
	        hane7 = Integer.parseInt(str_tckn.substring(6, 7));
	        hane8 = Integer.parseInt(str_tckn.substring(7, 8));
	        hane9 = Integer.parseInt(str_tckn.substring(8, 9));
	        hane10 = Integer.parseInt(str_tckn.substring(9, 10));
	        hane11 = Integer.parseInt(str_tckn.substring(10, 11));
	        //mod10'a(işlemin yapılması)
	        int mod10 = (hane1 + hane3 + hane5 + hane7 + hane9 + hane2 + hane4 + hane6 + hane8 + hane10) % 10;
	        //1. 3. 5. 7. 9. hanelerin toplamı
	        cift_hane_toplam = hane1 + hane3 + hane5 + hane7 + hane9;
	        //2. 4. 6. 8. hanelerin toplamı
	        tek_hane_toplam = hane2 + hane4 + hane6 + hane8;
	        // Worked example: for first nine digits 123456789, cift_hane_toplam is 25 and
	        // tek_hane_toplam is 20. So mod10_9 is (180 + 175) % 10 = 5, mod10 is (25 + 20 + 5) %
	        // 10 = 0, and mod10_8 is 200 % 10 = 0, which means 12345678950 passes.
	        int mod10_9 = ((tek_hane_toplam * 9) + (cift_hane_toplam * 7)) % 10;
	        int mod10_8 = (cift_hane_toplam * 8) % 10;
	        
	        if((hane1 != 0) && (mod10 == hane11) && (mod10_9 == hane10) && (mod10_8 == hane11)) {
	        	is_tckn_valid = true;
	        } 
		}
		
		catch (Exception e) {
		}
		
		return is_tckn_valid;
	}
	
	public static void goStore(Activity activity) {
		
		String pName = activity.getApplicationContext().getPackageName();
		// If no app handles the market scheme, startActivity throws ActivityNotFoundException,
		// which is not caught here.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pName));
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_NO_HISTORY);
		activity.startActivity(intent);
	}
	
	public static String getPackageName(Activity activity) {
		
		String pName = "";
		
		// A null activity yields an empty string instead of throwing.
		if (activity != null) {
			Context context= activity.getApplicationContext();
			pName = context.getPackageName();
		}
		
		return pName;
	}

	public static Locale getTRLocale() {
		Locale trLoc = new Locale("tr", "TR");
		return trLoc;
	}
	
	public static void clipBoardText(Activity activity, String text) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(text);
	}
	
	public static String getClipBoardText(Activity activity) {
		
		String clipboardtext = null;
		
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		try {
			// Any exception while reading or converting the clipboard text is ignored, so the
			// method returns null.
			clipboardtext = clipboard.getText().toString();
		} catch(Exception e) {
		}
		return clipboardtext;
	}
	
	public static void makeFullScreen(Activity activity) {
		// requestWindowFeature must run before the content view is set, so call this before
		// setContentView.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	public static String getRealPathFromURI(Uri contentUri, Activity activity) {
        
		// Queries all columns and reads the DATA column of the first row. The finally block closes
		// the cursor even when reading throws.
		Cursor cursor = activity.getContentResolver().query(contentUri, null, null, null, null);
        try {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        } finally {
            cursor.close();
        }
    }
	
	public static org.w3c.dom.Document getXmlDocumentFromUrl(String url_string) throws IOException, ParserConfigurationException, SAXException {
		
		URL url = new URL(url_string); 
	    
	    DocumentBuilderFactory dbf=DocumentBuilderFactory.newInstance(); 
	    // keep the parser from loading external entities
	    try {
	        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    } catch (ParserConfigurationException e) {
	        // the parser does not support these features
	    }
	    DocumentBuilder db=dbf.newDocumentBuilder(); 
	    InputStream stream = url.openStream();
	    org.w3c.dom.Document doc;
	    try {
	        InputSource is = new InputSource(stream);
	        doc=db.parse(is); 
	    } finally {
	        // Closing in finally releases the URL stream whether parsing succeeds or throws. Parse
	        // errors still reach the caller.
	        stream.close();
	    }
	    doc.getDocumentElement().normalize();
	    
	    return doc;
	}
	
	public static boolean isValidPassword(String pass_) {
		
		boolean is_ = false;
		
		if (pass_ != null && !pass_.equals("")) {
			
			String just_num_chr = pass_.toUpperCase(new Locale("EN"));
			
			char ch;
			
			is_ = true;
			
			for (int  i = 0; i < just_num_chr.length(); i++) {
				
				ch = just_num_chr.charAt(i);
				
				// Any character other than an ASCII letter or digit returns false at once: ab12
				// passes, while a b fails on the space. Null or empty input returns false.
				if (!(ch >= 'A' && ch <= 'Z')  && !(ch >= '0' && ch <= '9')) {
					return false;
				}
			}
		}
		
		return is_;
		
	}

	public static void setViewBackgroundDrawable(View _view, Drawable _drawable) {
		// setBackground exists only from API 16, so older devices use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < 16) {
			_view.setBackgroundDrawable(_drawable);
		} else {
			_view.setBackground(_drawable);
		}
	}
}
