package analytic;

/**
 * The matrix a protein is rotated by; the same thing as Matrix under another name.
 */
public class myMatrix extends Matrix {

	public myMatrix (double[][] a) {
		super(a);
	}
}
