// Stand-in for citypickerview's CityConfig (library not served here): how the picker dialog looks.
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType {
        PRO_CITY_DIS
    }

    public final String title;
    public final int titleTextSize;
    public final String titleTextColor;
    public final String cancelTextColor;
    public final String confirmTextColor;
    public final int visibleItemsCount;
    public final int lineHeight;
    public final boolean showBackground;

    private CityConfig(Builder b) {
        title = b.title;
        titleTextSize = b.titleTextSize;
        titleTextColor = b.titleTextColor;
        cancelTextColor = b.cancelTextColor;
        confirmTextColor = b.confirmTextColor;
        visibleItemsCount = b.visibleItemsCount;
        lineHeight = b.lineHeight;
        showBackground = b.showBackground;
    }

    public static class Builder {
        private String title = "";
        private int titleTextSize = 18;
        private String titleTextColor = "#000000";
        private String cancelTextColor = "#999999";
        private String confirmTextColor = "#0000FF";
        private int visibleItemsCount = 5;
        private int lineHeight = 1;
        private boolean showBackground = true;

        /** Only the province / city / district picker exists here. */
        public Builder setCityWheelType(WheelType wheelType) {
            // The wheel type is ignored in this stub, which always shows province, city and
            // district; in citypickerview it also offers province-only and province-and-city
            // pickers.
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int sp) {
            this.titleTextSize = sp;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        public Builder setLineHeigh(int dp) {
            this.lineHeight = dp;
            return this;
        }

        public Builder showBackground(boolean show) {
            this.showBackground = show;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
