package com.belrarix.account;

public final class R {

    public static final class id {
        public static int account_sign_in_button = 2131361851;
    }

    public static final class layout {
        public static int account_signin_icon_button = 2131558428;
        public static int account_signin_icon_rectangle_button = 2131558429;
    }
}
