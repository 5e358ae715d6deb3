package analytic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The residues of one model, in the order they were added.
 */
public class myProtein implements Iterable <myResidue> {

	protected List <myResidue> __residues=new ArrayList <myResidue> ( );
	protected String __header="";
	protected char __chain_id=' ';

	public myProtein ( ) { }

	/**
	 * A deep copy: no atom or point is shared with p, and the peptide links are made again.
	 */
	public myProtein (myProtein p) {
		for (myResidue r : p)
			addResidue(new myResidue(r));
		__header=p.getHeader();
		__chain_id=p.__chain_id;
		synchronizeProtein();
	}

	@Override
	public Iterator <myResidue> iterator ( ) {
		return __residues.iterator();
	}

	public String getHeader ( ) {
		return __header;
	}

	public void setHeader (String header) {
		__header=header;
	}

	public void setChainId (char chain_id) {
		__chain_id=chain_id;
	}

	public void addResidue (myResidue r) {
		__residues.add(r);
	}

	public int numberOfResidues ( ) {
		return __residues.size();
	}

	public int numberOfAtoms ( ) {
		int n=0;
		for (myResidue r : this) n+=r.numberOfAtoms();
		return n;
	}

	public List <String> getSequence ( ) {
		List <String> sequence=new ArrayList <String> ( );
		for (myResidue r : this) sequence.add(r.getResidueName());
		return sequence;
	}

	/**
	 * The first residue numbered n, or null when there is none.
	 */
	public myResidue residueAt (int n) {
		for (myResidue r : this)
			if (r.getResidueNumber()==n) return r;
		return null;
	}

	/**
	 * Moves every atom from x to m x.
	 */
	public void rotate (myMatrix m) {
		for (myResidue r : this)
			for (myAtom a : r)
				a.setCoordinates(
					myVector3D.rotate(new myVector3D(a.getCoordinates()),m));
	}

	/**
	 * Moves every atom from x to x + v.
	 */
	public void translate (myVector3D v) {
		for (myResidue r : this)
			for (myAtom a : r)
				a.getCoordinates().translate(v);
	}

	public void print ( ) {
		for (myResidue r : this) r.print();
	}

	/**
	 * Adds the peptide links: when a residue is followed by the one numbered one higher, its C
	 * and the next one's N are bonded, each holding its side.
	 */
	public void synchronizeProtein ( ) {
		for (int i=0;i+1<__residues.size();i++) {
			myResidue r=__residues.get(i);
			myResidue next=__residues.get(i+1);
			myAtom c=r.getAtom(myAtomLabel.__C);
			myAtom n=next.getAtom(myAtomLabel.__N);
			if (next.getResidueNumber()==r.getResidueNumber()+1 && c!=null && n!=null) {
				c.addBond(n);
				n.addBond(c);
			}
		}
	}
}
