package analytic;

/**
 * Two values kept together.
 */
public class myPair <A,B> {

	private A __first;
	private B __second;

	public myPair (A first,B second) {
		__first=first;
		__second=second;
	}

	public A first ( ) {
		return __first;
	}

	public B second ( ) {
		return __second;
	}
}
