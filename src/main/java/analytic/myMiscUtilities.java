package analytic;

import java.util.List;

public class myMiscUtilities {

	/**
	 * True when two of the inclusive intervals share a number: (1, 5) and (5, 9) overlap,
	 * (1, 4) and (5, 9) do not. Every pair is compared, not only neighbours in the list.
	 */
	public static boolean existsOverlap (List <myPair <Integer,Integer>> intervals) {
		for (int i=0;i<intervals.size();i++) {
			for (int j=i+1;j<intervals.size();j++) {
				myPair <Integer,Integer> a=intervals.get(i);
				myPair <Integer,Integer> b=intervals.get(j);
				if (a.first()<=b.second() && b.first()<=a.second())
					return true;
			}
		}
		return false;
	}
}
