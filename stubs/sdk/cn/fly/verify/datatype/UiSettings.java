// Stand-in for MobTech's UiSettings: the look of the one-tap login page, which never opens here.
package cn.fly.verify.datatype;

public class UiSettings {
    private UiSettings() {
    }

    /** Accepts the page's look; there is no page to apply it to. */
    public static class Builder {
        public Builder setCheckboxImgId(int resId) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return this;
        }

        public Builder setCusAgreementNameId1(int resId) {
            return this;
        }

        public Builder setAgreementColorId(int resId) {
            return this;
        }

        public Builder setCusAgreementColor1(int resId) {
            return this;
        }

        public Builder setCusAgreementUrl1(String url) {
            return this;
        }

        public Builder setLoginBtnImgId(int resId) {
            return this;
        }

        public Builder setLoginBtnTextId(String text) {
            return this;
        }

        public UiSettings build() {
            return new UiSettings();
        }
    }
}
