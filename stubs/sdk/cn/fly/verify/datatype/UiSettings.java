// Stand-in for MobTech's UiSettings: the look of the one-tap login page (never shown here).
package cn.fly.verify.datatype;

public class UiSettings {
    private final int checkboxImgId;
    private final boolean switchAccHidden;
    private final int cusAgreementNameId1;
    private final int agreementColorId;
    private final int cusAgreementColor1;
    private final String cusAgreementUrl1;
    private final int loginBtnImgId;
    private final String loginBtnText;

    private UiSettings(Builder b) {
        checkboxImgId = b.checkboxImgId;
        switchAccHidden = b.switchAccHidden;
        cusAgreementNameId1 = b.cusAgreementNameId1;
        agreementColorId = b.agreementColorId;
        cusAgreementColor1 = b.cusAgreementColor1;
        cusAgreementUrl1 = b.cusAgreementUrl1;
        loginBtnImgId = b.loginBtnImgId;
        loginBtnText = b.loginBtnText;
    }

    public static class Builder {
        private int checkboxImgId;
        private boolean switchAccHidden;
        private int cusAgreementNameId1;
        private int agreementColorId;
        private int cusAgreementColor1;
        private String cusAgreementUrl1;
        private int loginBtnImgId;
        private String loginBtnText;

        public Builder setCheckboxImgId(int resId) {
            checkboxImgId = resId;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            switchAccHidden = hidden;
            return this;
        }

        public Builder setCusAgreementNameId1(int resId) {
            cusAgreementNameId1 = resId;
            return this;
        }

        public Builder setAgreementColorId(int resId) {
            agreementColorId = resId;
            return this;
        }

        public Builder setCusAgreementColor1(int resId) {
            cusAgreementColor1 = resId;
            return this;
        }

        public Builder setCusAgreementUrl1(String url) {
            cusAgreementUrl1 = url;
            return this;
        }

        public Builder setLoginBtnImgId(int resId) {
            loginBtnImgId = resId;
            return this;
        }

        public Builder setLoginBtnTextId(String text) {
            loginBtnText = text;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}
