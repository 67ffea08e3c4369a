/*
 * Immutable path segment for an elliptical arc, made of two radii, an angle theta, the
 * isMoreThanHalf and isPositiveArc flags, and a start point. It passes 3 to the PathSegment
 * constructor. Equality and hashing both cover all seven fields in declaration order.
 */
package app.remoteconfig;

public final class ArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;

    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcTo)) {
            return false;
        }
        ArcTo arcTo = (ArcTo) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f.
        // This matches the Float.hashCode values used in hashCode, which keeps equal objects
        // hashing alike.
        if (Float.compare(horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(theta, arcTo.theta) != 0) {
            return false;
        }
        if (isMoreThanHalf != arcTo.isMoreThanHalf) {
            return false;
        }
        if (isPositiveArc != arcTo.isPositiveArc) {
            return false;
        }
        if (Float.compare(arcStartX, arcTo.arcStartX) != 0) {
            return false;
        }
        return Float.compare(arcStartY, arcTo.arcStartY) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from the first radius times 31, then folds in each following field in declaration
        // order, passing 31 to every helper call. The final field's hash is added last with no
        // multiplier, the same pattern the other value classes here use.
        int hashFloat = Float.hashCode(horizontalEllipseRadius) * 31;
        int hashFloat2 = CodeUtils2.mixFloat(verticalEllipseRadius, hashFloat, 31);
        int boolean3 = HashMixer.mixBoolean(HashMixer.mixBoolean(CodeUtils2.mixFloat(theta, hashFloat2, 31), 31, isMoreThanHalf), 31, isPositiveArc);
        int hashFloat4 = CodeUtils2.mixFloat(arcStartX, boolean3, 31);
        
        return Float.hashCode(arcStartY) + hashFloat4;
    }

    @Override
    public String toString() {
        // The helper opens the builder with both labelled radii and the theta label. The remaining
        // fields are appended in declaration order, giving output such as
        // ArcTo(horizontalEllipseRadius=1.0, ..., arcStartY=0.0).
        StringBuilder sb = CodeUtils2.floatPairBuilder("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        sb.append(this.arcStartY);
        sb.append(")");
        return sb.toString();
    }
}
