// Stand-in for MobTech's OAuthPageEventCallback: the app's handlers for events of the one-tap login page.
package cn.fly.verify;

/**
 * Handlers given to OAuthPageEventResultCallback are dropped rather than stored, so none can be
 * called later, whereas the real SDK calls them on page events.
 */
public interface OAuthPageEventCallback {
    void initCallback(OAuthPageEventResultCallback callback);

    interface PageOpenedCallback {
        void handle();
    }

    interface LoginBtnClickedCallback {
        void handle();
    }

    interface AgreementPageClosedCallback {
        void handle();
    }

    interface AgreementClickedCallback {
        void handle();
    }

    interface CusAgreement1ClickedCallback {
        void handle();
    }

    interface CusAgreement2ClickedCallback {
        void handle();
    }

    interface CheckboxStatusChangedCallback {
        void handle(boolean checked);
    }

    interface PageClosedCallback {
        void handle();
    }

    /** Where the app registers its handlers; the login page that would fire them never opens here. */
    class OAuthPageEventResultCallback {
        public void pageOpenCallback(PageOpenedCallback callback) {
        }

        public void loginBtnClickedCallback(LoginBtnClickedCallback callback) {
        }

        public void agreementPageClosedCallback(AgreementPageClosedCallback callback) {
        }

        public void agreementPageOpenedCallback(AgreementClickedCallback callback) {
        }

        public void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback callback) {
        }

        public void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback callback) {
        }

        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback callback) {
        }

        public void pageCloseCallback(PageClosedCallback callback) {
        }
    }
}
