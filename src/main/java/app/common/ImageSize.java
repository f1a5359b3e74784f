/*
 * Size steps that multiply a base width by a power of two: SM keeps it, MD doubles it, LG
 * multiplies it by four and XL by eight.
 */
package app.common;

public enum ImageSize {

    SM(0),
    MD(1),
    LG(2),
    XL(3);

    int exponent;

    ImageSize(int exponent) {
        this.exponent = exponent;
    }

    public static int scaleBy(ImageSize imageSize, int size) {
        return (int) Math.pow(2, imageSize.getExponent()) * size;
    }

    public int getExponent() {
        return exponent;
    }

    public int scale(int size) {
        return scaleBy(this, size);
    }
}
