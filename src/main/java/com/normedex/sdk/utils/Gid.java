package com.normedex.sdk.utils;

import android.content.Context;
import android.content.res.Resources;

public class Gid {

    /**
     * The text of the string resource, or def where the id is 0, the resource is missing or its text
     * is empty.
     */
    public static Object getValueDef(Context context, int resID, Object def) {
        if (resID != 0) {
            try {
                String value = context.getString(resID);
                if (!StringUtils.isNullStr(value)) {
                    return value;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        return def;
    }
}
