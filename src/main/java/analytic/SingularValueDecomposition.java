package analytic;

/**
 * JAMA's singular value decomposition under the name the aligner imports, handing out its
 * factors as analytic.Matrix.
 */
public class SingularValueDecomposition extends Jama.SingularValueDecomposition {

	public SingularValueDecomposition (Jama.Matrix a) {
		super(a);
	}

	@Override
	public Matrix getU ( ) {
		return new Matrix(super.getU().getArray());
	}

	@Override
	public Matrix getS ( ) {
		return new Matrix(super.getS().getArray());
	}

	@Override
	public Matrix getV ( ) {
		return new Matrix(super.getV().getArray());
	}
}
