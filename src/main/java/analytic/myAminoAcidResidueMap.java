package analytic;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class myAminoAcidResidueMap {

	/**
	 * For each of the twenty residue names, every atom of its template in the order in which
	 * myResidue adds them: backbone, side chain, then the hydrogens.
	 */
	public static final Map <String,List <String>> __residue_atom_map=
		new TreeMap <String,List <String>> ( );
	static {
		__residue_atom_map.put("ALA",Arrays.asList(
			"N","CA","C","O","CB","H","HA","HB1","HB2","HB3"));
		__residue_atom_map.put("ARG",Arrays.asList(
			"N","CA","C","O","CB","CG","CD","NE","CZ","NH1","NH2","H","HA","HB2","HB3","HG2",
			"HG3","HD2","HD3","HE","HH11","HH12","HH21","HH22"));
		__residue_atom_map.put("ASN",Arrays.asList(
			"N","CA","C","O","CB","CG","OD1","ND2","H","HA","HB2","HB3","HD21","HD22"));
		__residue_atom_map.put("ASP",Arrays.asList(
			"N","CA","C","O","CB","CG","OD1","OD2","H","HA","HB2","HB3"));
		__residue_atom_map.put("CYS",Arrays.asList(
			"N","CA","C","O","CB","SG","H","HA","HB2","HB3","HG"));
		__residue_atom_map.put("GLN",Arrays.asList(
			"N","CA","C","O","CB","CG","CD","OE1","NE2","H","HA","HB2","HB3","HG2","HG3","HE21",
			"HE22"));
		__residue_atom_map.put("GLU",Arrays.asList(
			"N","CA","C","O","CB","CG","CD","OE1","OE2","H","HA","HB2","HB3","HG2","HG3"));
		__residue_atom_map.put("GLY",Arrays.asList(
			"N","CA","C","O","H","HA2","HA3"));
		__residue_atom_map.put("HIS",Arrays.asList(
			"N","CA","C","O","CB","CG","ND1","CD2","CE1","NE2","H","HA","HB2","HB3","HD1","HD2",
			"HE1"));
		__residue_atom_map.put("ILE",Arrays.asList(
			"N","CA","C","O","CB","CG1","CG2","CD1","H","HA","HB","HG12","HG13","HG21","HG22",
			"HG23","HD11","HD12","HD13"));
		__residue_atom_map.put("LEU",Arrays.asList(
			"N","CA","C","O","CB","CG","CD1","CD2","H","HA","HB2","HB3","HG","HD11","HD12",
			"HD13","HD21","HD22","HD23"));
		__residue_atom_map.put("LYS",Arrays.asList(
			"N","CA","C","O","CB","CG","CD","CE","NZ","H","HA","HB2","HB3","HG2","HG3","HD2",
			"HD3","HE2","HE3","HZ1","HZ2","HZ3"));
		__residue_atom_map.put("MET",Arrays.asList(
			"N","CA","C","O","CB","CG","SD","CE","H","HA","HB2","HB3","HG2","HG3","HE1","HE2",
			"HE3"));
		__residue_atom_map.put("PHE",Arrays.asList(
			"N","CA","C","O","CB","CG","CD1","CD2","CE1","CE2","CZ","H","HA","HB2","HB3","HD1",
			"HD2","HE1","HE2","HZ"));
		__residue_atom_map.put("PRO",Arrays.asList(
			"N","CA","C","O","CB","CG","CD","HA","HB2","HB3","HG2","HG3","HD2","HD3"));
		__residue_atom_map.put("SER",Arrays.asList(
			"N","CA","C","O","CB","OG","H","HA","HB2","HB3","HG"));
		__residue_atom_map.put("THR",Arrays.asList(
			"N","CA","C","O","CB","OG1","CG2","H","HA","HB","HG1","HG21","HG22","HG23"));
		__residue_atom_map.put("TRP",Arrays.asList(
			"N","CA","C","O","CB","CG","CD1","CD2","NE1","CE2","CE3","CZ2","CZ3","CH2","H","HA",
			"HB2","HB3","HD1","HE1","HE3","HZ2","HZ3","HH2"));
		__residue_atom_map.put("TYR",Arrays.asList(
			"N","CA","C","O","CB","CG","CD1","CD2","CE1","CE2","CZ","OH","H","HA","HB2","HB3",
			"HD1","HD2","HE1","HE2","HH"));
		__residue_atom_map.put("VAL",Arrays.asList(
			"N","CA","C","O","CB","CG1","CG2","H","HA","HB","HG11","HG12","HG13","HG21","HG22",
			"HG23"));
	}

	/**
	 * True exactly for the twenty names above, in upper case.
	 */
	public static boolean validResidueName (String residue_name) {
		return __residue_atom_map.containsKey(residue_name);
	}
}
