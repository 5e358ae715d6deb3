package analytic;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.Test;

public class myResidueTest {

	// ALA 46 of myResidue's demo, in template order
	static final List <String> ALA_ROWS=Arrays.asList(
		  "ATOM    738  N   ALA A  46      47.073 -72.636   2.682  1.00  6.53           N  "
		, "ATOM    739  CA  ALA A  46      46.642 -71.407   3.330  1.00  7.15           C  "
		, "ATOM    740  C   ALA A  46      46.824 -70.193   2.418  1.00  9.00           C  "
		, "ATOM    741  O   ALA A  46      47.168 -69.104   2.877  1.00 11.15           O  "
		, "ATOM    742  CB  ALA A  46      47.402 -71.223   4.646  1.00  8.99           C  "
		, "ATOM    743  H   ALA A  46      46.482 -73.417   2.700  1.00  0.00           H  "
		, "ATOM    744  HA  ALA A  46      45.590 -71.500   3.561  1.00  0.00           H  "
		, "ATOM    745  HB1 ALA A  46      46.888 -70.498   5.259  1.00  0.00           H  "
		, "ATOM    746  HB2 ALA A  46      48.402 -70.874   4.437  1.00  0.00           H  "
		, "ATOM    747  HB3 ALA A  46      47.451 -72.167   5.169  1.00  0.00           H  ");

	static Set <String> names (Iterable <myAtom> atoms) {
		Set <String> s=new TreeSet <String> ( );
		for (myAtom a : atoms) s.add(a.getAtomName());
		return s;
	}

	static Set <String> names (String... n) {
		return new TreeSet <String> (Arrays.asList(n));
	}

	static List <myAtom> bonds (myAtom a) {
		List <myAtom> b=new ArrayList <myAtom> ( );
		for (myAtom.BondIterator it=a.bondIterator();it.hasNext();) b.add(it.next());
		return b;
	}

	@Test
	public void residueFromRowsWritesItsRowsBackInTemplateOrderWithTemplateBonds ( ) {
		List <String> shuffled=new ArrayList <String> (ALA_ROWS);
		Collections.reverse(shuffled);
		myResidue r=new myResidue(new Vector <String> (shuffled));

		assertEquals("ALA",r.getResidueName());
		assertEquals(46,r.getResidueNumber());
		assertEquals(ALA_ROWS,r.getResidueRowsInOrder());
		assertTrue(r.canHaveAtom("HB3"));
		assertFalse(r.canHaveAtom("CG"));
		assertEquals(names("N","HA","CB","C"),names(bonds(r.getAtom("CA"))));
		assertEquals(names("CB"),names(bonds(r.getAtom("HB1"))));
		// nine bonds, each held by both atoms, plus one
		assertEquals(10,r.numberOfBonds());
	}

	@Test
	public void rowsOfAnAtomTheTemplateLacksAreDropped ( ) {
		Vector <String> rows=new Vector <String> (ALA_ROWS);
		rows.add("ATOM    748  CG  ALA A  46      47.000 -71.000   5.000  1.00  0.00           C  ");
		myResidue r=new myResidue(rows);
		assertEquals(10,r.numberOfAtoms());
		assertFalse(r.hasAtom("CG"));
	}

	@Test
	public void templateResidueHoldsEveryTemplateAtomWithItsNumberAndBonds ( ) {
		myResidue r=new myResidue("SER",7);
		assertEquals(names("N","CA","C","O","CB","OG","H","HA","HB2","HB3","HG"),names(r));
		assertEquals(11,r.getResidueRowsInOrder().size());
		for (String row : r.getResidueRowsInOrder()) {
			assertEquals("SER",row.substring(17,20));
			assertEquals("   7",row.substring(22,26));
		}
		assertEquals(names("CB","HG"),names(bonds(r.getAtom("OG"))));
	}

	@Test
	public void mutateAlaToGlyAndBack ( ) {
		myResidue r=new myResidue(new Vector <String> (ALA_ROWS));
		myPoint ca=new myPoint(r.getAtom("CA").getCoordinates());
		myPoint cb=new myPoint(r.getAtom("CB").getCoordinates());
		myPoint ha=new myPoint(r.getAtom("HA").getCoordinates());

		r.mutate("GLY");
		assertEquals("GLY",r.getResidueName());
		assertEquals(names("N","CA","C","O","H","HA2","HA3"),names(r));
		assertEquals(0,myPoint.squaredDist(ha,r.getAtom("HA2").getCoordinates()),1e-12);
		// HA3 lies on CA->CB at the CA-HA distance
		myPoint ha3=r.getAtom("HA3").getCoordinates();
		double d=myVector3D.distance(ca,ha);
		assertEquals(d,myVector3D.distance(ca,ha3),1e-9);
		assertEquals(d+myVector3D.distance(ha3,cb),myVector3D.distance(ca,cb),1e-9);
		assertEquals(names("N","HA2","HA3","C"),names(bonds(r.getAtom("CA"))));

		r.mutate("ALA");
		assertEquals(names("N","CA","C","O","H","HA","CB"),names(r));
		assertEquals(0,myPoint.squaredDist(ha,r.getAtom("HA").getCoordinates()),1e-12);
		assertEquals(0,myPoint.squaredDist(ha3,r.getAtom("CB").getCoordinates()),1e-12);

		// without HA, as read from a file without hydrogens, CB is dropped
		myResidue bare=new myResidue(new Vector <String> (ALA_ROWS.subList(0,5)));
		bare.mutate("GLY");
		assertEquals(names("N","CA","C","O"),names(bare));
	}
}
