package analytic;

/**
 * A vector in space. The static routines return new vectors and leave their arguments as they
 * are.
 */
public class myVector3D extends myPoint {

	public myVector3D (double x,double y,double z) {
		super(x,y,z);
	}

	public myVector3D (double[] xyz) {
		super(xyz[0],xyz[1],xyz[2]);
	}

	/**
	 * The vector from the origin to p.
	 */
	public myVector3D (myPoint p) {
		super(p);
	}

	/**
	 * The vector from one point to another: to minus from.
	 */
	public myVector3D (myPoint from,myPoint to) {
		super(to.getX()-from.getX(),to.getY()-from.getY(),to.getZ()-from.getZ());
	}

	public double norm ( ) {
		return Math.sqrt(squaredDist(this,new myPoint(0,0,0)));
	}

	@Override
	public String toString ( ) {
		return "("+getX()+", "+getY()+", "+getZ()+")";
	}

	public static double distance (myPoint a,myPoint b) {
		return Math.sqrt(squaredDist(a,b));
	}

	/**
	 * A new point p + v.
	 */
	public static myPoint translate (myPoint p,myVector3D v) {
		myPoint q=new myPoint(p);
		q.translate(v);
		return q;
	}

	public static myVector3D rescale (myVector3D v,double f) {
		return new myVector3D(v.getX()*f,v.getY()*f,v.getZ()*f);
	}

	public static myVector3D normalize (myVector3D v) {
		return rescale(v,1.0/v.norm());
	}

	public static myVector3D reverse (myVector3D v) {
		return rescale(v,-1.0);
	}

	/**
	 * The product m v, with v taken as a column.
	 */
	public static myVector3D rotate (myVector3D v,Matrix m) {
		double[] r=new double[3];
		for (int i=0;i<3;i++)
			r[i]=m.get(i,0)*v.getX()+m.get(i,1)*v.getY()+m.get(i,2)*v.getZ();
		return new myVector3D(r);
	}
}
