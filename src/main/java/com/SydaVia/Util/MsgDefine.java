/*
 * Three distinct int codes, 1 to 3, visible only inside com.SydaVia.Util.
 */
package com.SydaVia.Util;

class MsgDefine {
   public static final int SHOW_SELECT_WINDOW = 1;
   public static final int CHOOSE_PICTURE = 2;
   public static final int TAKE_PICTURE = 3;
}
