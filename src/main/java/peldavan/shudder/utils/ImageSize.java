/*
 * Size steps whose value is an exponent of two: upscale multiplies a width by 2^value, so LG turns
 * 100 into 400 and SM leaves it unchanged.
 */
package peldavan.shudder.utils;

public enum ImageSize {
    SM(0), MD(1), LG(2), XL(3);

    int val;

    ImageSize(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    public static int upscale(ImageSize size, int width) {
        int a = 2;
        int val = size.getValue();
        int upscaledWidth = (int) Math.pow(a, val) * width;
        return upscaledWidth;
    }

    public int upscale(int width) {
        return upscale(this, width);
    }
}
