package analytic;

import java.util.ArrayList;
import java.util.List;

/**
 * One atom of a PDB ATOM or HETATM row, with the bonds it holds.
 */
public class myAtom {

	protected String __record_name="ATOM";
	protected int __serial_number=0;
	protected String __atom_name;
	protected char __alternate_location_indicator=' ';
	protected String __residue_name="";
	protected char __chain_id=' ';
	protected int __residue_number=0;
	protected char __insertion_code=' ';
	protected myPoint __coordinates=new myPoint(0,0,0);
	protected double __occupancy=0.0;
	protected double __temperature_factor=0.0;
	protected String __segment_id="";
	protected String __element_type;
	protected String __charge="";
	protected double __vdw_radius=0.0;
	// a bond is held by this atom only; the partner holds its own side
	protected List <myAtom> __bonds=new ArrayList <myAtom> ( );

	/**
	 * A template atom at the origin; its element is the first letter of its name.
	 */
	public myAtom (String atom_name) {
		__atom_name=atom_name;
		__element_type=atom_name.substring(0,1);
	}

	public myAtom (String record_name,int serial_number,String atom_name,
			char alternate_location_indicator,String residue_name,char chain_id,
			int residue_number,char insertion_code,myPoint coordinates,double occupancy,
			double temperature_factor,String segment_id,String element_type,String charge) {
		__record_name=record_name;
		__serial_number=serial_number;
		__atom_name=atom_name;
		__alternate_location_indicator=alternate_location_indicator;
		__residue_name=residue_name;
		__chain_id=chain_id;
		__residue_number=residue_number;
		__insertion_code=insertion_code;
		__coordinates=new myPoint(coordinates);
		__occupancy=occupancy;
		__temperature_factor=temperature_factor;
		__segment_id=segment_id;
		__element_type=element_type;
		__charge=charge;
	}

	/**
	 * Copies every field, the coordinates into a new point, but no bonds: a copy must not be tied
	 * to the atoms of the original.
	 */
	public myAtom (myAtom a) {
		this(a.__record_name,a.__serial_number,a.__atom_name,a.__alternate_location_indicator,
			a.__residue_name,a.__chain_id,a.__residue_number,a.__insertion_code,
			a.__coordinates,a.__occupancy,a.__temperature_factor,a.__segment_id,
			a.__element_type,a.__charge);
		__vdw_radius=a.__vdw_radius;
	}

	public String getRecordName ( ) {
		return __record_name;
	}

	public int getSerialNumber ( ) {
		return __serial_number;
	}

	public String getAtomName ( ) {
		return __atom_name;
	}

	public void setAtomName (String atom_name) {
		__atom_name=atom_name;
	}

	public char getAlternateLocationIndicator ( ) {
		return __alternate_location_indicator;
	}

	public void setResidueName (String residue_name) {
		__residue_name=residue_name;
	}

	public char getChainId ( ) {
		return __chain_id;
	}

	public int getResidueNumber ( ) {
		return __residue_number;
	}

	public void setResidueNumber (int residue_number) {
		__residue_number=residue_number;
	}

	public char getInsertionCode ( ) {
		return __insertion_code;
	}

	/**
	 * The stored point itself; moving it moves the atom.
	 */
	public myPoint getCoordinates ( ) {
		return __coordinates;
	}

	public void setCoordinates (myPoint p) {
		__coordinates=new myPoint(p);
	}

	public double getOccupancy ( ) {
		return __occupancy;
	}

	public double getTemperatureFactor ( ) {
		return __temperature_factor;
	}

	public String getSegmentId ( ) {
		return __segment_id;
	}

	public String getElementType ( ) {
		return __element_type;
	}

	public String getCharge ( ) {
		return __charge;
	}

	public double getVdwRadius ( ) {
		return __vdw_radius;
	}

	/**
	 * Sets the van der Waals radius from the element; other elements keep theirs.
	 */
	public void setAtomProperties ( ) {
		switch (__element_type) {
			case "H": __vdw_radius=1.20; break;
			case "C": __vdw_radius=1.70; break;
			case "N": __vdw_radius=1.55; break;
			case "O": __vdw_radius=1.52; break;
			case "S": __vdw_radius=1.80; break;
			case "CA": __vdw_radius=2.31; break;
			default: break;
		}
	}

	// bonds
	public void addBond (myAtom a) {
		__bonds.add(a);
	}

	public int numberOfBonds ( ) {
		return __bonds.size();
	}

	public void clearAllBonds ( ) {
		__bonds.clear();
	}

	public BondIterator bondIterator ( ) {
		return new BondIterator();
	}

	public class BondIterator {

		private int __next=0;

		public boolean hasNext ( ) {
			return __next<__bonds.size();
		}

		public myAtom next ( ) {
			return __bonds.get(__next++);
		}
	}

	/**
	 * Writes the atom's PDB row to standard output.
	 */
	public void print ( ) {
		System.out.println(
			new myPdbResidueRow(__record_name,__serial_number,__atom_name,
				__alternate_location_indicator,__residue_name,__chain_id,__residue_number,
				__insertion_code,__coordinates,__occupancy,__temperature_factor,__segment_id,
				__element_type,__charge).getResidueRow());
	}
}
