/*
 * Models one amino-acid residue as a set of named atoms, kept and iterated in ascending atom-name
 * order, with intra-residue bonds taken from a per-type bond table. Twenty static template
 * residues, each built from its name alone by initializeResidue, define which atom names a residue
 * of each type may hold, and addAtom checks them through canHaveAtom before inserting. After each
 * atom accepted by addAtom, the whole bond graph is rebuilt (keeping peptide links to neighbouring
 * residues) and atom properties are refreshed. mutate renames the residue, reshapes its CA
 * substituents when glycine is involved and prunes atoms the new template lacks, while
 * getResidueRowsInOrder turns the atoms back into PDB-style rows.
 */
package analytic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Atoms live in a TreeMap keyed by atom name, so each name occurs at most once per residue and
 * both iteration and the fallback sort in getResidueRowsInOrder follow String order. A residue
 * name that myAminoAcidResidueMap rejects makes canHaveAtom accept any atom name.
 */
public class myResidue implements Iterable <myAtom>, Serializable {

	// data
	protected Map<String,myAtom> __atoms=
		new TreeMap<String,myAtom>();
	protected Map<String,myAtom> __extremes=
		new TreeMap<String,myAtom>();
	/**
	 * Defaults used by the no-argument constructor. The name stays UNDEFINED until a constructor
	 * or mutate sets it, and while myAminoAcidResidueMap rejects the name, addAllBonds prints an
	 * error on every addAtom call.
	 */
	protected String __residue_name="UNDEFINED";
	protected int __residue_number=0;
	protected boolean __is_terminal_residue=false;
	
	// templates
	protected static myResidue __ALA_residue=new myResidue("ALA");
	/**
	 * Each template is a full residue built from its name through initializeResidue, and
	 * canHaveAtom uses only the set of atom names it holds, so a template's atoms act as the
	 * allowed-name list for that type. The templates are built in declaration order during class
	 * initialisation. This works because addAllAtoms writes straight into the map instead of
	 * calling addAtom, which would call canHaveAtom and read template fields that are still null
	 * at that point.
	 */
	protected static myResidue __ARG_residue=new myResidue("ARG");
	protected static myResidue __ASN_residue=new myResidue("ASN");
	protected static myResidue __ASP_residue=new myResidue("ASP");
	protected static myResidue __CYS_residue=new myResidue("CYS");
	protected static myResidue __GLN_residue=new myResidue("GLN");
	protected static myResidue __GLU_residue=new myResidue("GLU");
	protected static myResidue __GLY_residue=new myResidue("GLY");
	protected static myResidue __HIS_residue=new myResidue("HIS");
	protected static myResidue __ILE_residue=new myResidue("ILE");
	protected static myResidue __LEU_residue=new myResidue("LEU");
	protected static myResidue __LYS_residue=new myResidue("LYS");
	protected static myResidue __MET_residue=new myResidue("MET");
	protected static myResidue __PHE_residue=new myResidue("PHE");
	protected static myResidue __PRO_residue=new myResidue("PRO");
	protected static myResidue __SER_residue=new myResidue("SER");
	protected static myResidue __THR_residue=new myResidue("THR");
	protected static myResidue __TRP_residue=new myResidue("TRP");
	protected static myResidue __TYR_residue=new myResidue("TYR");
	protected static myResidue __VAL_residue=new myResidue("VAL");

	/**
		returns ATOM residue rows of the residue in pdb format in the order
		described in myAminoAcidResidueMap 
	
		@return Vector <String> containing residue rows
	*/
	public Vector <String> getResidueRowsInOrder ( ) {

		Vector <String> result=new Vector <String> ( );

		// With a recognised residue name, rows follow the atom order listed for that name in
		// myAminoAcidResidueMap.__residue_atom_map. Atoms missing from that list are left out of
		// the result, and listed names with no atom here are skipped.
		if ( 
			myAminoAcidResidueMap.validResidueName(getResidueName()) 
		) {
			
			for ( 
				String atom_name : 
					myAminoAcidResidueMap.__residue_atom_map.get(
						getResidueName()
					)
			) {
				
				if (__atoms.containsKey(atom_name)) {
					
					myAtom atom=__atoms.get(atom_name);
					// Residue name and number come from this residue, every other field from the
					// atom, and getResidueRow returns the formatted line.
					result.add(
						new myPdbResidueRow(
							atom.getRecordName(),
							atom.getSerialNumber(),
							atom.getAtomName(),
							atom.getAlternateLocationIndicator(),
							this.getResidueName(),
							atom.getChainId(),
							this.getResidueNumber(),
							atom.getInsertionCode(),
							atom.getCoordinates(),
							atom.getOccupancy(),
							atom.getTemperatureFactor(),
							atom.getSegmentId(),
							atom.getElementType(),
							atom.getCharge()
						).getResidueRow());
				}
				
			}
			
		} else {
			
			// hydrogens are prefixed so that they sort after heavy atoms
			String prefix="ZZZZZ_____";
			// Worked case: atoms CA, CB, HA and N are collected as CA, CB, ZZZZZ_____HA and N,
			// sort to CA, CB, N, ZZZZZ_____HA, and read CA, CB, N, HA once the prefix is stripped.
			List <String> atom_names=new ArrayList <String> ( );
			for (myAtom atom : this) {
				String an=atom.getAtomName();
				// Only names whose first character is an uppercase H get the prefix. An empty atom
				// name makes charAt throw here.
				if (an.charAt(0)=='H')an=prefix+an;
				atom_names.add(an);
			}
			
			Collections.sort(atom_names); 
			
			for (int i=0;i<atom_names.size();i++) {
				String s=atom_names.get(i);
				// Stripping restores the real map key, so the lookup below finds the atom under
				// its own name.
				if (s.startsWith(prefix))s=s.substring(prefix.length());
				atom_names.set(i,s);
			}

			for ( 
				String atom_name : atom_names
			) {
				
				if (__atoms.containsKey(atom_name)) {
					
					myAtom atom=__atoms.get(atom_name);
					result.add(
						new myPdbResidueRow(
							atom.getRecordName(),
							atom.getSerialNumber(),
							atom.getAtomName(),
							atom.getAlternateLocationIndicator(),
							this.getResidueName(),
							atom.getChainId(),
							this.getResidueNumber(),
							atom.getInsertionCode(),
							atom.getCoordinates(),
							atom.getOccupancy(),
							atom.getTemperatureFactor(),
							atom.getSegmentId(),
							atom.getElementType(),
							atom.getCharge()
						).getResidueRow());
				}
				
			}
		}

		// An empty residue gives an empty Vector in either branch.
		return result;
	}

	/**
	 * Writes each row from getResidueRowsInOrder to standard output, one per line, in the same
	 * order.
	 */
	public void print ( ) {
		for ( 
			String s : 
				getResidueRowsInOrder()
		) {
			System.out.println(s);
		}
	}
		
	@Override
	public Iterator <myAtom> iterator ( ) {
		// Iteration follows the TreeMap's ascending atom-name order over the live values view. Its
		// fail-fast iterator reports a ConcurrentModificationException if the map changes during a
		// loop, which is why mutate gathers the atoms to delete before removing any.
		return __atoms.values().iterator();
	}

	// constructors and public static methods
	public myResidue ( ) { }
	/**
	 * Fills the atom map from the matching template layout with fresh myAtom objects and bonds
	 * them. An unrecognised name prints two errors, one from addAllAtoms and one from addAllBonds,
	 * and leaves the residue empty. A name the map accepts that matches none of the twenty
	 * branches also leaves it empty, without any message.
	 */
	public myResidue (String residue_name) {
		__residue_name=residue_name;
		initializeResidue();
	}
	/**
	 * Same as the name-only constructor, except the number is set first. addAllAtoms puts atoms
	 * straight into the map, so this class does not stamp the residue name or number onto those
	 * atoms.
	 */
	public myResidue (String residue_name,int residue_number) {
		__residue_name=residue_name;
		__residue_number=residue_number;
		initializeResidue();
	}
	/**
	 * Parses fixed-column PDB text, taking the residue name from 0-based columns 17 to 19 and the
	 * number from columns 22 to 25 of the first row. For example, 'ATOM     81  N   TRP A   6 ...'
	 * gives TRP and 6. An empty Vector makes elementAt(0) throw, and a blank or non-numeric number
	 * field makes parseInt throw.
	 */
	public myResidue (Vector <String> residue_rows) {
		__residue_name=
			residue_rows.elementAt(0).substring(17,20);
		__residue_number=
			Integer.parseInt(
				residue_rows.elementAt(0).substring(22,26).trim());
		// Each row goes through addAtom, so a row whose atom name the template lacks, or whose
		// name was already added, is dropped without notice. Rows from another residue are
		// relabelled with the first row's name and number. Unlike the name constructors, no
		// template atoms are created, so only atoms present in the rows exist.
		for (String s : residue_rows)
			this.addAtom(new myPdbResidueRow(s).toAtom());
	}
	/**
	 * Copies the name and number, then adds a new myAtom made from each source atom through
	 * addAtom. The copy's intra-residue bonds are therefore rebuilt from this class's bond table
	 * as each atom arrives.
	 */
	public myResidue (myResidue r) {
		__residue_name=r.getResidueName();
		__residue_number=r.getResidueNumber();
		for (myAtom a : r)
			this.addAtom(new myAtom(a));
	}
	/**
	 * Static factory with the same effect as the copy constructor.
	 */
	public static myResidue newInstance (myResidue r) {
		return new myResidue(r);
	}
	
	// basic get and set routines
	public String getResidueName ( ) {
		return __residue_name;
	}
	
	public int getResidueNumber ( ) {
		return __residue_number;
	}

	/**
	 * Stamps the new number on every atom as well, keeping atom and residue fields in step the way
	 * addAtom does on insertion.
	 */
	public void setResidueNumber (int x) {
		__residue_number=x;
		for (myAtom a : this) a.setResidueNumber(x);
	}

	/**
	 * Changes the residue type in place, keeping the atoms whose names the new type's template
	 * also has; no atoms are created. For example, ALA to TRP keeps N, CA, C, O, CB, H, HA, HB2
	 * and HB3, drops HB1 and adds no ring atoms. If myAminoAcidResidueMap rejects the target name,
	 * canHaveAtom allows everything and nothing is pruned.
	 */
	public void mutate (String RES) {

		// The comparison ignores case, so asking an ALA residue to become 'ala' leaves it
		// untouched.
		if (getResidueName().equalsIgnoreCase(RES)) return;

		if (!getResidueName().equalsIgnoreCase("PRO") && RES.equalsIgnoreCase("PRO")) {
		}

		if (getResidueName().equalsIgnoreCase("PRO")) {
			System.out.println("Error: "
				+"Mutation from PRO is yet to be implemented. "
				+"So not done for residue "
				+getResidueNumber());
			// System.exit ends the whole JVM with status 1, not just this call, so a caller cannot
			// recover from a mutation away from PRO.
			System.exit(1);
		}

		// The PRO template has no backbone H, so that atom is removed before the rename.
		if (RES.equalsIgnoreCase("PRO")) {
			removeAtom(myAtomLabel.__H);
		}
		
		// The name changes before any atom is renamed and re-added, because addAtom accepts only
		// names in the current residue's template. Re-adding HA2 while the residue is still ALA
		// would be rejected, and the atom would be lost because removeAtom has already taken it
		// out.
		__residue_name=RES;
		// Atoms are relabelled directly here, since addAtom, which also sets the name, only runs
		// for the atoms re-added below.
		for (myAtom a : this) a.setResidueName(__residue_name);
		
		// Going to GLY, HA becomes HA2 and CB becomes HA3, moved onto the CA-to-CB direction. For
		// example, CA at the origin, CB at (1.53, 0, 0) and HA 1.09 from CA put HA3 at (1.09, 0,
		// 0). CA must be present whenever HA is, because both the distance and the placement read
		// its coordinates.
		if (__residue_name.equalsIgnoreCase("GLY")) {
		
			// HA3 is placed at the CA-HA distance. Without HA, as in a file without hydrogens, CB
			// is not turned into HA3 and is dropped with the other atoms GLY lacks.
			double ca_ha_len=hasAtom(myAtomLabel.__HA) ? myVector3D.distance( 
				new myPoint (
					getAtom(myAtomLabel.__CA).getCoordinates()),
				new myPoint (
					getAtom(myAtomLabel.__HA).getCoordinates())) : 0;

			// Renaming means removing the entry under the old key and re-adding it under the new
			// one, because the map key is the atom name. addAtom then also rebuilds bonds so CA
			// links to HA2.
			if (hasAtom(myAtomLabel.__HA)) {
				myAtom a1=getAtom(myAtomLabel.__HA);
				removeAtom(myAtomLabel.__HA);
				a1.setAtomName(myAtomLabel.__HA2);
				addAtom(a1);
			}

			// Requiring HA2 ties this step to the HA rename just above, so ca_ha_len here is a
			// measured CA-HA distance rather than its 0 fallback.
			if (hasAtom(myAtomLabel.__CB) && hasAtom(myAtomLabel.__HA2)) {
				myPoint ca=new myPoint (
					getAtom(myAtomLabel.__CA).getCoordinates());
			
				myPoint cb=new myPoint (
					getAtom(myAtomLabel.__CB).getCoordinates());
			
				// HA3 is placed along CA->CB at the CA-HA distance
				myPoint ha3=
					myVector3D.translate(ca,
						myVector3D.rescale(
							myVector3D.normalize(
								new myVector3D(ca,cb)
							),
							ca_ha_len
						)
					);

				// The CB atom object itself becomes HA3, keeping its other fields. Its name and
				// coordinates are both changed before addAtom, so it is keyed and bonded under its
				// final identity.
				myAtom a2=getAtom(myAtomLabel.__CB);
				removeAtom(myAtomLabel.__CB);
				a2.setAtomName(myAtomLabel.__HA3);
				a2.setCoordinates(ha3);
				addAtom(a2);
			}
		}

		// For any non-GLY target, glycine's two alpha hydrogens map back, HA2 to HA and HA3 to CB,
		// reversing the GLY case; these names are only present when the source was GLY. The new CB
		// keeps the HA3 coordinates unchanged, and no hydrogens are built on it.
		if (!__residue_name.equalsIgnoreCase("GLY")) {
	
			if (hasAtom(myAtomLabel.__HA2)) {
				myAtom a1=getAtom(myAtomLabel.__HA2);
				removeAtom(myAtomLabel.__HA2);
				a1.setAtomName(myAtomLabel.__HA);
				addAtom(a1);
			}

			// The same remove, rename and re-add pattern keeps the map key in step with the atom's
			// new name.
			if (hasAtom(myAtomLabel.__HA3)) {
				myAtom a2=getAtom(myAtomLabel.__HA3);
				removeAtom(myAtomLabel.__HA3);
				a2.setAtomName(myAtomLabel.__CB);
				addAtom(a2);
			}
		}
	
		// Atoms to drop are gathered first and removed afterwards, because removing from the
		// TreeMap while the for-each walks its values view would break the iteration.
		Vector <myAtom> atoms_to_delete=
			new Vector <myAtom> ( );

		for (myAtom a : this) {
			// canHaveAtom now checks the new type's template, so any atom that template does not
			// list is marked for removal.
			if (!canHaveAtom(a.getAtomName()))
				atoms_to_delete.add(a);
		}

		// removeAtom only drops the map entry and bonds are not rebuilt afterwards, so the
		// remaining atoms keep the bond lists the last addAtom gave them.
		for (myAtom a : atoms_to_delete)
			removeAtom(a.getAtomName());
	}
	
	// Atoms & bonds
	public int numberOfAtoms ( ) {
		return __atoms.size();
	}
	
	/**
	 * Sums per-atom bond counts, halves the sum with integer division and adds 1. addBonds calls
	 * addBond on both ends of every table bond, so each adds 2, but a restored peptide link is
	 * added only on this residue's N or C and adds 1. For example, a full ALA has 9 table bonds
	 * (the LINK entries match no atom), a sum of 18 and a result of 10. With N linked to a
	 * neighbour's C, the sum is 19 and the result is still 10.
	 */
	public int numberOfBonds ( ) {
		
		int m=0;
		
		for (String atom_name : __atoms.keySet())
			m+=__atoms.get(atom_name).numberOfBonds();
		
		return (m/2+1);
	}
	
	/**
	 * Exact, case-sensitive key lookup, unlike the case-insensitive residue-name checks in
	 * canHaveAtom.
	 */
	public boolean hasAtom (String atom_name) {
		return __atoms.containsKey(atom_name);
	}
	
	/**
	 * Maps the residue name, ignoring case, to its template and reports whether that template has
	 * an atom with this exact name. Names that myAminoAcidResidueMap rejects return true, so such
	 * residues accept any atom. A name it accepts that is not one of the twenty handled here also
	 * falls through to true.
	 */
	public boolean canHaveAtom (String atom_name) {
		
		String residue_name=__residue_name;
			
		if (myAminoAcidResidueMap.validResidueName(residue_name)) {
				
			if (residue_name.equalsIgnoreCase("ALA"))
				return __ALA_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("ARG"))
				return __ARG_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("ASN"))
				return __ASN_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("ASP"))
				return __ASP_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("CYS"))
				return __CYS_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("GLN"))
				return __GLN_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("GLU"))
				return __GLU_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("GLY"))
				return __GLY_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("HIS"))
				return __HIS_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("ILE"))
				return __ILE_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("LEU"))
				return __LEU_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("LYS"))
				return __LYS_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("MET"))
				return __MET_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("PHE"))
				return __PHE_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("PRO"))
				return __PRO_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("SER"))
				return __SER_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("THR"))
				return __THR_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("TRP"))
				return __TRP_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("TYR"))
				return __TYR_residue.hasAtom(atom_name);
			if (residue_name.equalsIgnoreCase("VAL"))
				return __VAL_residue.hasAtom(atom_name);
		}

		return true;
	}
	
	/**
	 * Ignores, without any signal, an atom whose name the template forbids or that is already
	 * present, so the first atom with a given name wins. An accepted atom is relabelled with this
	 * residue's name and number, then bonds and atom properties are rebuilt for the whole residue,
	 * so the cost of each add grows with residue size.
	 */
	public void addAtom(myAtom a) {
	
		if (canHaveAtom(a.getAtomName()) && !hasAtom(a.getAtomName())) {
			
			a.setResidueName(__residue_name);
			a.setResidueNumber(__residue_number);
			// The atom is keyed by its current name. Renaming an atom later without re-keying
			// would leave its entry under the old name, which is why mutate removes and re-adds.
			__atoms.put(a.getAtomName(),a);
		
			// Bonds are rebuilt from scratch rather than extended, which also connects the new
			// atom to any table partner already present.
			addAllBonds();
			updateVdwRadius();
			addAllTerminalInfo();
		}
	}

	/**
	 * Removes only the map entry; the atom object and any bonds other atoms hold to it stay as
	 * they are. A name that is not present does nothing.
	 */
	public void removeAtom(String atom_name) {
		__atoms.remove(atom_name);
	}
	
	/**
	 * Returns null when no atom has this exact, case-sensitive name.
	 */
	public myAtom getAtom(String atom_name) {
		return __atoms.get(atom_name);
	}

	// private: Bonds initialization
	private void addBonds (String bond_info) {
		
		// keep the peptide links to neighbouring residues across the rebuild
		myAtom initial_N=this.getAtom(myAtomLabel.__N);
		// N_partner ends up holding the atom named C that is bonded to this residue's N, and
		// C_partner the atom named N that is bonded to this residue's C. These are the peptide
		// partners in the neighbouring residues, captured here because the next loop wipes every
		// bond.
		myAtom N_partner=null,C_partner=null;
		
		// The search stops at the first bonded atom named C, so if there are several such
		// neighbours only one survives the rebuild.
		if (initial_N!=null) {
			for (
					myAtom.BondIterator it=
						initial_N.bondIterator();it.hasNext();
				) {
				myAtom nb=it.next();
				if (nb.getAtomName().equals(myAtomLabel.__C)) {
					N_partner=nb;
					break;
				}
			}
		}
		
		// The same capture is done on the carbonyl side, keeping the first bonded atom named N.
		myAtom initial_C=this.getAtom(myAtomLabel.__C);
		
		if (initial_C!=null) {
			for (
					myAtom.BondIterator it=
						initial_C.bondIterator();it.hasNext();
				) {
				myAtom nb=it.next();
				if (nb.getAtomName().equals(myAtomLabel.__N)) {
					C_partner=nb;
					break;
				}
			}
		}
		
		// Every atom's bonds are wiped so the table below is the only source of intra-residue
		// bonds. This also drops bonds to atoms that have since left the map.
		for (myAtom a : this)
			a.clearAllBonds();

		// The pattern splits on a comma plus any whitespace after it, so 'N-CA, CA-HA' yields
		// 'N-CA' and 'CA-HA'.
		for (
            String stmt : 
				Pattern.compile(",(\\s*)").split(bond_info)
		) {
            // Each entry splits at its first hyphen, so 'CB-HB1' gives 'CB' and 'HB1'. The assert
            // runs only with assertions enabled; otherwise an entry without a hyphen reaches
            // substring(0, -1) and throws StringIndexOutOfBoundsException.
            int ch=stmt.indexOf('-');
            assert (ch!=-1):
                "Error: Invalid bond information";
            String aa=stmt.substring(0,ch);
            String ab=stmt.substring(ch+1,stmt.length());
            myAtom val1=__atoms.get(aa);
            myAtom val2=__atoms.get(ab);
            // Entries that name an absent atom are skipped, which is why the LINK placeholders,
            // and any atoms a partial residue lacks, produce no bond. Each bond that is made is
            // recorded on both atoms.
            if (val1!=null && val2!=null) {
                val1.addBond(val2);
                val2.addBond(val1);
            }
        }
		
		// Peptide links are re-added only on this residue's side. The neighbour's atoms were not
		// cleared, so their bond back to this N or C is still in place.
		if (N_partner !=null )this.getAtom(myAtomLabel.__N ).addBond(N_partner);
		if (C_partner !=null )this.getAtom(myAtomLabel.__C ).addBond(C_partner);
	}

	// private: control routines
	private void initializeResidue ( ) {

		// Order matters: bonds need the atoms in place, and atom properties are set once every
		// atom exists.
		addAllAtoms();
		addAllBonds();
		updateVdwRadius();
		addAllTerminalInfo();
	}

	/**
	 * Runs setAtomProperties on every atom, including ones already set, both on construction and
	 * after each accepted addAtom.
	 */
	private void updateVdwRadius ( ) {
		for (myAtom a : this) a.setAtomProperties();
	}

	private void addAllTerminalInfo ( ) {

		return;
	}
	
	// Private: Bonds initialization
	private boolean addAllBonds ( ) {
	
		String residue_name=__residue_name;
		
		// Same validity check as addAllAtoms; an invalid name prints a message and returns false
		// before any bond is touched.
		if (!myAminoAcidResidueMap.validResidueName
			(residue_name)) {
			System.out.println("Error: Invalid residue name "+residue_name
				+". Therefore bonds could not be added");
			return false;
		}
		
		// Each branch passes a comma-separated list of 'A-B' atom-name pairs. LINK stands for the
		// peptide connections to neighbouring residues and matches no atom in the map, since
		// addBonds restores those links itself. Atoms absent from every pair get no intra-residue
		// bonds.
		if (residue_name.equalsIgnoreCase("ALA")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB1, CB-HB2, CB-HB3"
				);
		}
		else if (residue_name.equalsIgnoreCase("ARG")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, CG-HG2, CG-HG3, "
				+ "CG-CD, CD-HD2, CD-HD3, "
				+ "CD-NE, NE-HE, "
				+ "NE-CZ, "
				+ "CZ-NH1, CZ-NH2, "
				+ "NH1-HH11, NH1-HH12, "
				+ "NH2-HH21, NH2-HH22"
				);
		}
		else if (residue_name.equalsIgnoreCase("ASN")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, "
				+ "CG-OD1, "
				+ "CG-ND2, "
				+ "ND2-HD21, ND2-HD22"
				);
		}
		else if (residue_name.equalsIgnoreCase("ASP")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, "
				+ "CG-OD1, CG-OD2"
				);
		}
		else if (residue_name.equalsIgnoreCase("CYS")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-SG, SG-HG"
				);
		}
		else if (residue_name.equalsIgnoreCase("GLN")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, CG-HG2, CG-HG3, "
				+ "CG-CD, "
				+ "CD-OE1, CD-NE2, "
				+ "NE2-HE21, NE2-HE22"
				);
		}
		else if (residue_name.equalsIgnoreCase("GLU")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, CG-HG2, CG-HG3, "
				+ "CG-CD, "
				+ "CD-OE1, CD-OE2"
				);
		}
		else if (residue_name.equalsIgnoreCase("GLY")) {
			// GLY bonds CA to HA2 and HA3 in place of HA and CB, the same names mutate produces
			// when converting to GLY.
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA2, CA-HA3, CA-C, "
				+ "C-O, C-LINK"
				);
		}
		else if (residue_name.equalsIgnoreCase("HIS")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, CG-ND1, CG-CD2, ND1-HD1, "
				+ "ND1-CE1, CD2-HD2, CD2-NE2, "
				+ "CE1-HE1, CE1-NE2"
				);
		}
		else if (residue_name.equalsIgnoreCase("ILE")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB, "
				+ "CB-CG1, CB-CG2, "
				+ "CG1-HG12, CG1-HG13, CG1-CD1, "
				+ "CG2-HG21, CG2-HG22, CG2-HG23, "
				+ "CD1-HD11, CD1-HD12, CD1-HD13"
				);
		}
		else if (residue_name.equalsIgnoreCase("LEU")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, CG-HG, "
				+ "CG-CD1, CG-CD2, "
				+ "CD1-HD11, CD1-HD12, CD1-HD13, "
				+ "CD2-HD21, CD2-HD22, CD2-HD23"
				);
		}
		else if (residue_name.equalsIgnoreCase("LYS")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, CG-HG2, CG-HG3, "
				+ "CG-CD, CD-HD2, CD-HD3, "
				+ "CD-CE, CE-HE2, CE-HE3, "
				+ "CE-NZ, "
				+ "NZ-HZ1, NZ-HZ2, NZ-HZ3"
				);
		}
		else if (residue_name.equalsIgnoreCase("MET")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, CG-HG2, CG-HG3, "
				+ "CG-SD, SD-CE, "
				+ "CE-HE1, CE-HE2, CE-HE3"
				);
		}
		else if (residue_name.equalsIgnoreCase("PHE")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, "
				+ "CG-CD1, CG-CD2, "
				+ "CD1-HD1, "
				+ "CD1-CE1, CD2-HD2, "
				+ "CD2-CE2, "
				+ "CE1-HE1, CE1-CZ, "
				+ "CE2-HE2, CE2-CZ, "
				+ "CZ-HZ"
				);
		}
		else if (residue_name.equalsIgnoreCase("PRO")) {
			// PRO has no N-H entry, and CD-N closes the ring onto the backbone nitrogen, so N ends
			// up bonded to CA and CD. addBonds still finds N's peptide partner by looking for a
			// bonded atom named C.
			addBonds(
				  "LINK-N, N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, CG-HG2, CG-HG3, "
				+ "CG-CD, CD-HD2, CD-HD3, "
				+ "CD-N"
				);
		}
		else if (residue_name.equalsIgnoreCase("SER")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-OG, OG-HG"
				);
		}
		else if (residue_name.equalsIgnoreCase("THR")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB, "
				+ "CB-OG1, CB-CG2, "
				+ "OG1-HG1, "
				+ "CG2-HG21, CG2-HG22, CG2-HG23"
				);
		}
		else if (residue_name.equalsIgnoreCase("TRP")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, "
				+ "CG-CD1, CG-CD2, "
				+ "CD1-HD1, "
				+ "CD1-NE1, "
				+ "NE1-HE1, NE1-CE2, "
				+ "CE2-CD2, CE2-CZ2, "
				+ "CZ2-HZ2, CZ2-CH2, "
				+ "CH2-HH2, CH2-CZ3, "
				+ "CZ3-HZ3, CZ3-CE3, "
				+ "CE3-HE3, CE3-CD2"
				);
		}
		else if (residue_name.equalsIgnoreCase("TYR")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB2, CB-HB3, "
				+ "CB-CG, "
				+ "CG-CD1, CG-CD2, "
				+ "CD1-HD1, "
				+ "CD1-CE1, CD2-HD2, "
				+ "CD2-CE2, "
				+ "CE1-HE1, CE1-CZ, "
				+ "CE2-HE2, CE2-CZ, "
				+ "CZ-OH, OH-HH"
				);
		}
		else if (residue_name.equalsIgnoreCase("VAL")) {
			addBonds(
				  "LINK-N, N-H, "
				+ "N-CA, CA-HA, CA-CB, CA-C, "
				+ "C-O, C-LINK, "
				+ "CB-HB, "
				+ "CB-CG1, CB-CG2, "
				+ "CG1-HG11, CG1-HG12, CG1-HG13, "
				+ "CG2-HG21, CG2-HG22, CG2-HG23"
				);
		}
		
		// Also returns true when the map accepts a name that matches no branch; in that case
		// addBonds never ran, so existing bonds were neither cleared nor rebuilt.
		return true;
	}
	
	// Private: Atom intialization
	private boolean addAllAtoms ( ) {
		
		// Creates a fresh myAtom for every template atom name and writes it straight into the map,
		// replacing any object already stored under that name.
		String residue_name=__residue_name;
		
		if (!myAminoAcidResidueMap.validResidueName
			(residue_name)) {
			System.out.println("Error: Invalid residue name "+residue_name
				+". Therefore atoms could not be added");
			return false;
		}
		
		// Each branch lists backbone heavy atoms first, then side-chain heavy atoms, then
		// hydrogens. Insertion order has no effect, because the TreeMap sorts by name.
		if (residue_name.equalsIgnoreCase("ALA")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);
			
			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);
			
			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);
			
			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);
			
			__atoms.put(
				myAtomLabel.__HB1, 
				new myAtom(myAtomLabel.__HB1)
			);
			
			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);
			
			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);
		} else if (residue_name.equalsIgnoreCase("ARG")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD, 
				new myAtom(myAtomLabel.__CD)
			);

			__atoms.put(
				myAtomLabel.__NE, 
				new myAtom(myAtomLabel.__NE)
			);

			__atoms.put(
				myAtomLabel.__CZ, 
				new myAtom(myAtomLabel.__CZ)
			);

			__atoms.put(
				myAtomLabel.__NH1, 
				new myAtom(myAtomLabel.__NH1)
			);

			__atoms.put(
				myAtomLabel.__NH2, 
				new myAtom(myAtomLabel.__NH2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG2, 
				new myAtom(myAtomLabel.__HG2)
			);
	
			__atoms.put(
				myAtomLabel.__HG3, 
				new myAtom(myAtomLabel.__HG3)
			);

			__atoms.put(
				myAtomLabel.__HD2, 
				new myAtom(myAtomLabel.__HD2)
			);

			__atoms.put(
				myAtomLabel.__HD3, 
				new myAtom(myAtomLabel.__HD3)
			);
			__atoms.put(
				myAtomLabel.__HE, 
				new myAtom(myAtomLabel.__HE)
			);

			__atoms.put(
				myAtomLabel.__HH11, 
				new myAtom(myAtomLabel.__HH11)
			);

			__atoms.put(
				myAtomLabel.__HH12, 
				new myAtom(myAtomLabel.__HH12)
			);

			__atoms.put(
				myAtomLabel.__HH21, 
				new myAtom(myAtomLabel.__HH21)
			);
			
			__atoms.put(
				myAtomLabel.__HH22, 
				new myAtom(myAtomLabel.__HH22)
			);

		} else if (residue_name.equalsIgnoreCase("ASN")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__OD1, 
				new myAtom(myAtomLabel.__OD1)
			);

			__atoms.put(
				myAtomLabel.__ND2, 
				new myAtom(myAtomLabel.__ND2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);
			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HD21, 
				new myAtom(myAtomLabel.__HD21)
			);

			__atoms.put(
				myAtomLabel.__HD22, 
				new myAtom(myAtomLabel.__HD22)
			);

		} else if (residue_name.equalsIgnoreCase("ASP")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__OD1, 
				new myAtom(myAtomLabel.__OD1)
			);

			__atoms.put(
				myAtomLabel.__OD2, 
				new myAtom(myAtomLabel.__OD2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

		} else if (residue_name.equalsIgnoreCase("CYS")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);

			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__SG, 
				new myAtom(myAtomLabel.__SG)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG, 
				new myAtom(myAtomLabel.__HG)
			);

		} else if (residue_name.equalsIgnoreCase("GLN")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD, 
				new myAtom(myAtomLabel.__CD)
			);

			__atoms.put(
				myAtomLabel.__OE1, 
				new myAtom(myAtomLabel.__OE1)
			);

			__atoms.put(
				myAtomLabel.__NE2, 
				new myAtom(myAtomLabel.__NE2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG2, 
				new myAtom(myAtomLabel.__HG2)
			);

			__atoms.put(
				myAtomLabel.__HG3, 
				new myAtom(myAtomLabel.__HG3)
			);

			__atoms.put(
				myAtomLabel.__HE21, 
				new myAtom(myAtomLabel.__HE21)
			);
		
			__atoms.put(
				myAtomLabel.__HE22, 
				new myAtom(myAtomLabel.__HE22)
			);

		} else if (residue_name.equalsIgnoreCase("GLU")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD, 
				new myAtom(myAtomLabel.__CD)
			);

			__atoms.put(
				myAtomLabel.__OE1, 
				new myAtom(myAtomLabel.__OE1)
			);

			__atoms.put(
				myAtomLabel.__OE2, 
				new myAtom(myAtomLabel.__OE2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG2, 
				new myAtom(myAtomLabel.__HG2)
			);

			__atoms.put(
				myAtomLabel.__HG3, 
				new myAtom(myAtomLabel.__HG3)
			);

		} else if (residue_name.equalsIgnoreCase("GLY")) {
			
			// GLY has HA2 and HA3 but no CB or HA, which is what makes canHaveAtom reject CB and
			// HA after a mutation to GLY.
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA2, 
				new myAtom(myAtomLabel.__HA2)
			);

			__atoms.put(
				myAtomLabel.__HA3, 
				new myAtom(myAtomLabel.__HA3)
			);

		} else if (residue_name.equalsIgnoreCase("HIS")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__ND1, 
				new myAtom(myAtomLabel.__ND1)
			);

			__atoms.put(
				myAtomLabel.__CD2, 
				new myAtom(myAtomLabel.__CD2)
			);

			__atoms.put(
				myAtomLabel.__CE1, 
				new myAtom(myAtomLabel.__CE1)
			);

			__atoms.put(
				myAtomLabel.__NE2, 
				new myAtom(myAtomLabel.__NE2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HD1, 
				new myAtom(myAtomLabel.__HD1)
			);

			__atoms.put(
				myAtomLabel.__HD2, 
				new myAtom(myAtomLabel.__HD2)
			);

			__atoms.put(
				myAtomLabel.__HE1, 
				new myAtom(myAtomLabel.__HE1)
			);

		} else if (residue_name.equalsIgnoreCase("ILE")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG1, 
				new myAtom(myAtomLabel.__CG1)
			);

			__atoms.put(
				myAtomLabel.__CG2, 
				new myAtom(myAtomLabel.__CG2)
			);

			__atoms.put(
				myAtomLabel.__CD1, 
				new myAtom(myAtomLabel.__CD1)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB, 
				new myAtom(myAtomLabel.__HB)
			);

			__atoms.put(
				myAtomLabel.__HG12, 
				new myAtom(myAtomLabel.__HG12)
			);

			__atoms.put(
				myAtomLabel.__HG13, 
				new myAtom(myAtomLabel.__HG13)
			);

			__atoms.put(
				myAtomLabel.__HG21, 
				new myAtom(myAtomLabel.__HG21)
			);

			__atoms.put(
				myAtomLabel.__HG22, 
				new myAtom(myAtomLabel.__HG22)
			);

			__atoms.put(
				myAtomLabel.__HG23, 
				new myAtom(myAtomLabel.__HG23)
			);

			__atoms.put(
				myAtomLabel.__HD11, 
				new myAtom(myAtomLabel.__HD11)
			);

			__atoms.put(
				myAtomLabel.__HD12, 
				new myAtom(myAtomLabel.__HD12)
			);
			__atoms.put(
				myAtomLabel.__HD13, 
				new myAtom(myAtomLabel.__HD13)
			);

		} else if (residue_name.equalsIgnoreCase("LEU")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD1, 
				new myAtom(myAtomLabel.__CD1)
			);

			__atoms.put(
				myAtomLabel.__CD2, 
				new myAtom(myAtomLabel.__CD2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG, 
				new myAtom(myAtomLabel.__HG)
			);

			__atoms.put(
				myAtomLabel.__HD11, 
				new myAtom(myAtomLabel.__HD11)
			);

			__atoms.put(
				myAtomLabel.__HD12, 
				new myAtom(myAtomLabel.__HD12)
			);
			__atoms.put(
				myAtomLabel.__HD13, 
				new myAtom(myAtomLabel.__HD13)
			);

			__atoms.put(
				myAtomLabel.__HD21, 
				new myAtom(myAtomLabel.__HD21)
			);

			__atoms.put(
				myAtomLabel.__HD22, 
				new myAtom(myAtomLabel.__HD22)
			);

			__atoms.put(
				myAtomLabel.__HD23, 
				new myAtom(myAtomLabel.__HD23)
			);

		} else if (residue_name.equalsIgnoreCase("LYS")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD, 
				new myAtom(myAtomLabel.__CD)
			);

			__atoms.put(
				myAtomLabel.__CE, 
				new myAtom(myAtomLabel.__CE)
			);

			__atoms.put(
				myAtomLabel.__NZ, 
				new myAtom(myAtomLabel.__NZ)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG2, 
				new myAtom(myAtomLabel.__HG2)
			);

			__atoms.put(
				myAtomLabel.__HG3, 
				new myAtom(myAtomLabel.__HG3)
			);

			__atoms.put(
				myAtomLabel.__HD2, 
				new myAtom(myAtomLabel.__HD2)
			);

			__atoms.put(
				myAtomLabel.__HD3, 
				new myAtom(myAtomLabel.__HD3)
			);

			__atoms.put(
				myAtomLabel.__HE2, 
				new myAtom(myAtomLabel.__HE2)
			);

			__atoms.put(
				myAtomLabel.__HE3, 
				new myAtom(myAtomLabel.__HE3)
			);

			__atoms.put(
				myAtomLabel.__HZ1, 
				new myAtom(myAtomLabel.__HZ1)
			);

			__atoms.put(
				myAtomLabel.__HZ2, 
				new myAtom(myAtomLabel.__HZ2)
			);
			
			__atoms.put(
				myAtomLabel.__HZ3, 
				new myAtom(myAtomLabel.__HZ3)
			);

		} else if (residue_name.equalsIgnoreCase("MET")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__SD, 
				new myAtom(myAtomLabel.__SD)
			);

			__atoms.put(
				myAtomLabel.__CE, 
				new myAtom(myAtomLabel.__CE)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG2, 
				new myAtom(myAtomLabel.__HG2)
			);

			__atoms.put(
				myAtomLabel.__HG3, 
				new myAtom(myAtomLabel.__HG3)
			);

			__atoms.put(
				myAtomLabel.__HE1, 
				new myAtom(myAtomLabel.__HE1)
			);

			__atoms.put(
				myAtomLabel.__HE2, 
				new myAtom(myAtomLabel.__HE2)
			);

			__atoms.put(
				myAtomLabel.__HE3, 
				new myAtom(myAtomLabel.__HE3)
			);

		} else if (residue_name.equalsIgnoreCase("PHE")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD1, 
				new myAtom(myAtomLabel.__CD1)
			);

			__atoms.put(
				myAtomLabel.__CD2, 
				new myAtom(myAtomLabel.__CD2)
			);

			__atoms.put(
				myAtomLabel.__CE1, 
				new myAtom(myAtomLabel.__CE1)
			);

			__atoms.put(
				myAtomLabel.__CE2, 
				new myAtom(myAtomLabel.__CE2)
			);

			__atoms.put(
				myAtomLabel.__CZ, 
				new myAtom(myAtomLabel.__CZ)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HD1, 
				new myAtom(myAtomLabel.__HD1)
			);

			__atoms.put(
				myAtomLabel.__HD2, 
				new myAtom(myAtomLabel.__HD2)
			);

			__atoms.put(
				myAtomLabel.__HE1, 
				new myAtom(myAtomLabel.__HE1)
			);

			__atoms.put(
				myAtomLabel.__HE2, 
				new myAtom(myAtomLabel.__HE2)
			);
			__atoms.put(
				myAtomLabel.__HZ, 
				new myAtom(myAtomLabel.__HZ)
			);

		} else if (residue_name.equalsIgnoreCase("PRO")) {
			
			// PRO lists HA and ring hydrogens but no backbone H, so canHaveAtom rejects H for
			// proline residues.
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD, 
				new myAtom(myAtomLabel.__CD)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG2, 
				new myAtom(myAtomLabel.__HG2)
			);

			__atoms.put(
				myAtomLabel.__HG3, 
				new myAtom(myAtomLabel.__HG3)
			);

			__atoms.put(
				myAtomLabel.__HD2, 
				new myAtom(myAtomLabel.__HD2)
			);

			__atoms.put(
				myAtomLabel.__HD3, 
				new myAtom(myAtomLabel.__HD3)
			);

		} else if (residue_name.equalsIgnoreCase("SER")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__OG, 
				new myAtom(myAtomLabel.__OG)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HG, 
				new myAtom(myAtomLabel.__HG)
			);

		} else if (residue_name.equalsIgnoreCase("THR")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__OG1, 
				new myAtom(myAtomLabel.__OG1)
			);

			__atoms.put(
				myAtomLabel.__CG2, 
				new myAtom(myAtomLabel.__CG2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB, 
				new myAtom(myAtomLabel.__HB)
			);

			__atoms.put(
				myAtomLabel.__HG1, 
				new myAtom(myAtomLabel.__HG1)
			);

			__atoms.put(
				myAtomLabel.__HG21, 
				new myAtom(myAtomLabel.__HG21)
			);

			__atoms.put(
				myAtomLabel.__HG22, 
				new myAtom(myAtomLabel.__HG22)
			);

			__atoms.put(
				myAtomLabel.__HG23, 
				new myAtom(myAtomLabel.__HG23)
			);

		} else if (residue_name.equalsIgnoreCase("TRP")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD1, 
				new myAtom(myAtomLabel.__CD1)
			);

			__atoms.put(
				myAtomLabel.__CD2, 
				new myAtom(myAtomLabel.__CD2)
			);

			__atoms.put(
				myAtomLabel.__NE1, 
				new myAtom(myAtomLabel.__NE1)
			);

			__atoms.put(
				myAtomLabel.__CE2, 
				new myAtom(myAtomLabel.__CE2)
			);

			__atoms.put(
				myAtomLabel.__CE3, 
				new myAtom(myAtomLabel.__CE3)
			);

			__atoms.put(
				myAtomLabel.__CZ2, 
				new myAtom(myAtomLabel.__CZ2)
			);

			__atoms.put(
				myAtomLabel.__CZ3, 
				new myAtom(myAtomLabel.__CZ3)
			);

			__atoms.put(
				myAtomLabel.__CH2, 
				new myAtom(myAtomLabel.__CH2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HD1, 
				new myAtom(myAtomLabel.__HD1)
			);

			__atoms.put(
				myAtomLabel.__HE1, 
				new myAtom(myAtomLabel.__HE1)
			);

			__atoms.put(
				myAtomLabel.__HE3, 
				new myAtom(myAtomLabel.__HE3)
			);

			__atoms.put(
				myAtomLabel.__HZ2, 
				new myAtom(myAtomLabel.__HZ2)
			);

			__atoms.put(
				myAtomLabel.__HZ3, 
				new myAtom(myAtomLabel.__HZ3)
			);

			__atoms.put(
				myAtomLabel.__HH2, 
				new myAtom(myAtomLabel.__HH2)
			);

		} else if (residue_name.equalsIgnoreCase("TYR")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG, 
				new myAtom(myAtomLabel.__CG)
			);

			__atoms.put(
				myAtomLabel.__CD1, 
				new myAtom(myAtomLabel.__CD1)
			);

			__atoms.put(
				myAtomLabel.__CD2, 
				new myAtom(myAtomLabel.__CD2)
			);

			__atoms.put(
				myAtomLabel.__CE1, 
				new myAtom(myAtomLabel.__CE1)
			);

			__atoms.put(
				myAtomLabel.__CE2, 
				new myAtom(myAtomLabel.__CE2)
			);

			__atoms.put(
				myAtomLabel.__CZ, 
				new myAtom(myAtomLabel.__CZ)
			);

			__atoms.put(
				myAtomLabel.__OH, 
				new myAtom(myAtomLabel.__OH)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB2, 
				new myAtom(myAtomLabel.__HB2)
			);

			__atoms.put(
				myAtomLabel.__HB3, 
				new myAtom(myAtomLabel.__HB3)
			);

			__atoms.put(
				myAtomLabel.__HD1, 
				new myAtom(myAtomLabel.__HD1)
			);

			__atoms.put(
				myAtomLabel.__HD2, 
				new myAtom(myAtomLabel.__HD2)
			);

			__atoms.put(
				myAtomLabel.__HE1, 
				new myAtom(myAtomLabel.__HE1)
			);

			__atoms.put(
				myAtomLabel.__HE2, 
				new myAtom(myAtomLabel.__HE2)
			);

			__atoms.put(
				myAtomLabel.__HH, 
				new myAtom(myAtomLabel.__HH)
			);

		} else if (residue_name.equalsIgnoreCase("VAL")) {
			
			__atoms.put(
				myAtomLabel.__N, 
				new myAtom(myAtomLabel.__N)
			);

			__atoms.put(
				myAtomLabel.__CA, 
				new myAtom(myAtomLabel.__CA)
			);
			
			__atoms.put(
				myAtomLabel.__C, 
				new myAtom(myAtomLabel.__C)
			);
			
			__atoms.put(
				myAtomLabel.__O, 
				new myAtom(myAtomLabel.__O)
			);

			__atoms.put(
				myAtomLabel.__CB, 
				new myAtom(myAtomLabel.__CB)
			);

			__atoms.put(
				myAtomLabel.__CG1, 
				new myAtom(myAtomLabel.__CG1)
			);

			__atoms.put(
				myAtomLabel.__CG2, 
				new myAtom(myAtomLabel.__CG2)
			);

			__atoms.put(
				myAtomLabel.__H, 
				new myAtom(myAtomLabel.__H)
			);

			__atoms.put(
				myAtomLabel.__HA, 
				new myAtom(myAtomLabel.__HA)
			);

			__atoms.put(
				myAtomLabel.__HB, 
				new myAtom(myAtomLabel.__HB)
			);

			__atoms.put(
				myAtomLabel.__HG11, 
				new myAtom(myAtomLabel.__HG11)
			);

			__atoms.put(
				myAtomLabel.__HG12, 
				new myAtom(myAtomLabel.__HG12)
			);

			__atoms.put(
				myAtomLabel.__HG13, 
				new myAtom(myAtomLabel.__HG13)
			);

			__atoms.put(
				myAtomLabel.__HG21, 
				new myAtom(myAtomLabel.__HG21)
			);

			__atoms.put(
				myAtomLabel.__HG22, 
				new myAtom(myAtomLabel.__HG22)
			);

			__atoms.put(
				myAtomLabel.__HG23, 
				new myAtom(myAtomLabel.__HG23)
			);
		}
		
		return true;
	}

	/**
	 * Empties the atom map only. The residue name and number remain, so later addAtom calls still
	 * filter against the same template.
	 */
	public void clear ( ) {
		__atoms.clear();
	}

	// main method
	public static void main (String[] args) {

		// Two sample residues in PDB fixed-column text; only the TRP rows are used below.
		String[][] rows={

			new String[]{
				  "ATOM    738  N   ALA A  46      47.073 -72.636   2.682  1.00  6.53           N  "
				, "ATOM    739  CA  ALA A  46      46.642 -71.407   3.330  1.00  7.15           C  "
				, "ATOM    740  C   ALA A  46      46.824 -70.193   2.418  1.00  9.00           C  "
				, "ATOM    741  O   ALA A  46      47.168 -69.104   2.877  1.00 11.15           O  "
				, "ATOM    742  CB  ALA A  46      47.402 -71.223   4.646  1.00  8.99           C  "
				, "ATOM    743  H   ALA A  46      46.482 -73.417   2.700  1.00  0.00           H  "
				, "ATOM    744  HA  ALA A  46      45.590 -71.500   3.561  1.00  0.00           H  "
				, "ATOM    745  HB1 ALA A  46      46.888 -70.498   5.259  1.00  0.00           H  "
				, "ATOM    746  HB2 ALA A  46      48.402 -70.874   4.437  1.00  0.00           H  "
				, "ATOM    747  HB3 ALA A  46      47.451 -72.167   5.169  1.00  0.00           H  "
			}
		,
			new String[]{
				  "ATOM     81  N   TRP A   6       7.338 -10.067  -7.993  1.00  0.00           N  "
				, "ATOM     82  CA  TRP A   6       6.886 -11.441  -7.811  1.00  0.00           C  "
				, "ATOM     83  C   TRP A   6       8.059 -12.362  -7.491  1.00  0.00           C  "
				, "ATOM     84  O   TRP A   6       8.902 -12.628  -8.347  1.00  0.00           O  "
				, "ATOM     85  CB  TRP A   6       6.163 -11.933  -9.065  1.00  0.00           C  "
				, "ATOM     86  CG  TRP A   6       4.698 -11.616  -9.070  1.00  0.00           C  "
				, "ATOM     87  CD1 TRP A   6       3.667 -12.504  -8.948  1.00  0.00           C  "
				, "ATOM     88  CD2 TRP A   6       4.102 -10.321  -9.204  1.00  0.00           C  "
				, "ATOM     89  NE1 TRP A   6       2.466 -11.838  -8.999  1.00  0.00           N  "
				, "ATOM     90  CE2 TRP A   6       2.705 -10.499  -9.154  1.00  0.00           C  "
				, "ATOM     91  CE3 TRP A   6       4.612  -9.030  -9.359  1.00  0.00           C  "
				, "ATOM     92  CZ2 TRP A   6       1.816  -9.432  -9.256  1.00  0.00           C  "
				, "ATOM     93  CZ3 TRP A   6       3.728  -7.972  -9.460  1.00  0.00           C  "
				, "ATOM     94  CH2 TRP A   6       2.343  -8.178  -9.407  1.00  0.00           C  "
				, "ATOM     95  H   TRP A   6       7.424  -9.708  -8.902  1.00  0.00           H  "
				, "ATOM     96  HA  TRP A   6       6.196 -11.455  -6.980  1.00  0.00           H  "
				, "ATOM     97  HB2 TRP A   6       6.607 -11.470  -9.934  1.00  0.00           H  "
				, "ATOM     98  HB3 TRP A   6       6.273 -13.006  -9.138  1.00  0.00           H  "
				, "ATOM     99  HD1 TRP A   6       3.793 -13.569  -8.832  1.00  0.00           H  "
				, "ATOM    100  HE1 TRP A   6       1.581 -12.256  -8.933  1.00  0.00           H  "
				, "ATOM    101  HE3 TRP A   6       5.676  -8.851  -9.402  1.00  0.00           H  "
				, "ATOM    102  HZ2 TRP A   6       0.746  -9.575  -9.216  1.00  0.00           H  "
				, "ATOM    103  HZ3 TRP A   6       4.103  -6.967  -9.581  1.00  0.00           H  "
				, "ATOM    104  HH2 TRP A   6       1.690  -7.323  -9.490  1.00  0.00           H  "
			}
		
		};
		
		Vector <String> res=new Vector <String> (Arrays.asList(rows[1]));
		// All 24 TRP rows name atoms in the TRP template, so every row is accepted and
		// numberOfAtoms reports 24.
		myResidue r=new myResidue(res);
		r.print();

		// For TRP, HB3 is in the template, so this prints true. CZ is not, because the template
		// has only CZ2 and CZ3, so the next line prints false.
		System.out.println("Can have HB3? "
			+r.canHaveAtom("HB3"));
		System.out.println("Has atom CZ? "
			+r.canHaveAtom("CZ"));

		System.out.println("Number of atoms: "
			+r.numberOfAtoms());
		// The TRP table has 25 pairs besides the LINK entries, and all are present here, so the
		// sum is 50 and 26 is printed. No neighbour exists to add peptide links.
		System.out.println("Number of bonds: "
			+r.numberOfBonds());
		
		// canHaveAtom rejects CZ for TRP, so this add is ignored and the residue keeps its 24
		// atoms.
		r.addAtom(new myAtom("CZ"));

		// Dumps each atom in ascending atom-name order through the TreeMap-backed iterator.
		for (myAtom a : r) a.print();
	
		for (
			Iterator <myAtom> it=r.iterator(); it.hasNext();
		) {
			myAtom b=it.next();
		}
		
		System.out.println("Good bye...");
		// Prints the same rows as the first print, because the CZ add changed nothing.
		r.print();
	}

}
