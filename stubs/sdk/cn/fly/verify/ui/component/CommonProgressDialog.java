// Stand-in for MobTech's CommonProgressDialog: the SDK's own progress dialog, which this build never opens.
package cn.fly.verify.ui.component;

public class CommonProgressDialog {
    private CommonProgressDialog() {
    }

    /** Nothing to dismiss: the stand-in SDK shows no progress dialog. */
    public static void dismissProgressDialog() {
    }
}
