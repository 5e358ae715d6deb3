package analytic;

/**
 * JAMA's matrix under the name the aligner imports. The overrides only narrow the return type
 * to analytic.Matrix, so results can be assigned to Matrix without a cast.
 */
public class Matrix extends Jama.Matrix {

	public Matrix (double[][] a) {
		super(a);
	}

	// wraps a JAMA result, sharing its freshly made array
	private static Matrix of (Jama.Matrix m) {
		return new Matrix(m.getArray());
	}

	@Override
	public Matrix transpose ( ) {
		return of(super.transpose());
	}

	@Override
	public Matrix times (Jama.Matrix b) {
		return of(super.times(b));
	}

	@Override
	public Matrix minus (Jama.Matrix b) {
		return of(super.minus(b));
	}

	@Override
	public Matrix clone ( ) {
		return new Matrix(getArrayCopy());
	}

	@Override
	public SingularValueDecomposition svd ( ) {
		return new SingularValueDecomposition(this);
	}

	public static Matrix identity (int m, int n) {
		return of(Jama.Matrix.identity(m,n));
	}

	/**
	 * Determinant of a square array.
	 */
	public static double det (double[][] a) {
		return new Jama.Matrix(a).det();
	}
}
