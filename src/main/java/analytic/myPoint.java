package analytic;

/**
 * A point in space, in angstroms.
 */
public class myPoint {

	protected double __x;
	protected double __y;
	protected double __z;

	public myPoint (double x,double y,double z) {
		__x=x;
		__y=y;
		__z=z;
	}

	public myPoint (myPoint p) {
		this(p.getX(),p.getY(),p.getZ());
	}

	public double getX ( ) {
		return __x;
	}

	public double getY ( ) {
		return __y;
	}

	public double getZ ( ) {
		return __z;
	}

	public void setX (double x) {
		__x=x;
	}

	public void setY (double y) {
		__y=y;
	}

	public void setZ (double z) {
		__z=z;
	}

	/**
	 * A new array {x, y, z}; changing it leaves the point as it is.
	 */
	public double[] getXYZ ( ) {
		return new double[]{__x,__y,__z};
	}

	/**
	 * Moves this point by v in place.
	 */
	public void translate (myVector3D v) {
		__x+=v.getX();
		__y+=v.getY();
		__z+=v.getZ();
	}

	public static double squaredDist (myPoint a,myPoint b) {
		double dx=a.getX()-b.getX();
		double dy=a.getY()-b.getY();
		double dz=a.getZ()-b.getZ();
		return dx*dx+dy*dy+dz*dz;
	}
}
