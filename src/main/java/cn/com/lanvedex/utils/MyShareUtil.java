/*
 * Reads strings from the private preferences file "lg".
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyShareUtil {
	
	private static SharedPreferences sp;
	private static Context mContext;
	
	/**
	 * Only the first context is kept. Later calls reuse its preferences and ignore their argument.
	 */
	private static void initContext(Context context){
		if(mContext==null){
			mContext=context;
			sp=context.getSharedPreferences("lg", Context.MODE_PRIVATE);
		}
		
	}
	
	
	public static String getSharedString(Context context,String key){
		initContext(context);
		// Returns "" when the key is missing.
		return sp.getString(key, "");
	}

}
