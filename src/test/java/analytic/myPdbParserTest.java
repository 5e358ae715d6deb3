package analytic;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class myPdbParserTest {

	@Rule
	public TemporaryFolder __tmp=new TemporaryFolder();

	// the ATOM rows of residues 1 (ALA, 5 atoms) and 2 (GLY, 4 atoms) of a.pdb
	static List <String> rows ( ) throws Exception {
		File a=new File(myPdbParserTest.class.getResource("/a.pdb").toURI());
		return Files.readAllLines(a.toPath()).subList(0,9);
	}

	static List <String> chain (char c) throws Exception {
		List <String> l=new ArrayList <String> ( );
		for (String r : rows()) l.add(r.substring(0,21)+c+r.substring(22));
		return l;
	}

	File write (List <String> lines) throws Exception {
		File f=__tmp.newFile();
		Files.write(f.toPath(),lines);
		return f;
	}

	static List <myProtein> readAll (myPdbParser p) {
		List <myProtein> l=new ArrayList <myProtein> ( );
		while (p.hasNextProtein()) l.add(p.nextProtein());
		return l;
	}

	static List <String> lines (Object... parts) {
		List <String> l=new ArrayList <String> ( );
		for (Object o : parts) {
			if (o instanceof List) for (Object s : (List <?>)o) l.add((String)s);
			else l.add((String)o);
		}
		return l;
	}

	@Test
	public void twoModelsGiveTwoProteins ( ) throws Exception {
		File f=write(lines("MODEL        1",rows(),"TER","ENDMDL",
			"MODEL        2",rows(),"TER","ENDMDL","END"));
		List <myProtein> proteins=readAll(new myPdbParser(f.getPath()));
		assertEquals(2,proteins.size());
		for (myProtein p : proteins) {
			assertEquals(Arrays.asList("ALA","GLY"),p.getSequence());
			assertEquals(9,p.numberOfAtoms());
		}
	}

	@Test
	public void twoChainsGiveOneProteinWithHeaderAndPeptideLinks ( ) throws Exception {
		File f=write(lines("HEADER    TEST","TITLE     TWO CHAINS",
			chain('A'),"TER",chain('B'),"TER","END"));
		List <myProtein> proteins=readAll(new myPdbParser(f.getPath()));
		assertEquals(1,proteins.size());
		myProtein p=proteins.get(0);
		assertEquals(4,p.numberOfResidues());
		assertTrue(p.getHeader().startsWith("HEADER    TEST"));
		assertTrue(p.getHeader().contains("\nTITLE     TWO CHAINS"));
		// ALA 1 and GLY 2 of a chain are linked C-N, both sides; GLY 2 of A and ALA 1 of B not
		List <myResidue> r=new ArrayList <myResidue> ( );
		for (myResidue res : p) r.add(res);
		assertTrue(myResidueTest.bonds(r.get(0).getAtom("C")).contains(r.get(1).getAtom("N")));
		assertTrue(myResidueTest.bonds(r.get(1).getAtom("N")).contains(r.get(0).getAtom("C")));
		assertFalse(myResidueTest.bonds(r.get(2).getAtom("N")).contains(r.get(1).getAtom("C")));
	}

	@Test
	public void conectBondsItsAtomToEachReadPartnerOnce ( ) throws Exception {
		File f=write(lines(rows(),"TER",
			"HETATM   11 CA    CA A 101       5.000   5.000   5.000  1.00  0.00          CA  ",
			"HETATM   12  O   HOH A 102       6.000   5.000   5.000  1.00  0.00           O  ",
			"CONECT   11   12    1    2    3",
			"CONECT   12   99",
			"END"));
		myProtein p=readAll(new myPdbParser(f.getPath())).get(0);
		myAtom ca=p.residueAt(101).getAtom("CA");
		assertEquals(2.31,ca.getVdwRadius(),1e-9);
		assertEquals(Arrays.asList(p.residueAt(102).getAtom("O"),p.residueAt(1).getAtom("N"),
			p.residueAt(1).getAtom("CA"),p.residueAt(1).getAtom("C")),myResidueTest.bonds(ca));
		assertEquals(0,p.residueAt(102).getAtom("O").numberOfBonds());
	}

	@Test
	public void heteroAtomsBeforeMasterAndConectAfterTheLastModelAreKept ( ) throws Exception {
		String ca="HETATM   11 CA    CA A 101       5.000   5.000   5.000  1.00  0.00          CA  ";
		myProtein p=readAll(new myPdbParser(lines(rows(),"TER",ca,"MASTER        0","END"))).get(0);
		assertEquals(10,p.numberOfAtoms());

		List <myProtein> models=readAll(new myPdbParser(lines("MODEL        1",rows(),"TER",ca,"ENDMDL",
			"MODEL        2",rows(),"TER",ca,"ENDMDL","CONECT   11    1","CONECT   11    2","END")));
		assertEquals(2,models.size());
		myProtein last=models.get(1);
		assertEquals(Arrays.asList(last.residueAt(1).getAtom("N"),last.residueAt(1).getAtom("CA")),
			myResidueTest.bonds(last.residueAt(101).getAtom("CA")));
	}

	@Test
	public void listAndReusedParserReadTheSameRowsAsAFile ( ) throws Exception {
		List <String> two_models=lines("MODEL        1",rows(),"TER","ENDMDL",
			"MODEL        2",rows(),"TER","ENDMDL","END");
		assertEquals(2,readAll(new myPdbParser(two_models)).size());

		myPdbParser parser=new myPdbParser(write(lines(rows(),"TER","END")).getPath());
		assertEquals(1,readAll(parser).size());
		parser.setInputFile(write(two_models).getPath());
		List <myProtein> proteins=readAll(parser);
		assertEquals(2,proteins.size());
		assertEquals(9,proteins.get(1).numberOfAtoms());
	}

	@Test
	public void oldHydrogenNamesAreReadOnlyWithTheFlag ( ) throws Exception {
		File f=write(lines(
			"ATOM      1  CB  ALA A   1       3.250  -0.573   0.600  1.00  0.00           C  ",
			"ATOM      2 1HB  ALA A   1       4.250  -0.573   0.600  1.00  0.00           H  ",
			"ATOM      3 2HB  ALA A   1       3.250   0.427   0.600  1.00  0.00           H  ",
			"ATOM      4 3HB  ALA A   1       3.250  -0.573   1.600  1.00  0.00           H  ",
			"ATOM      5  CA  GLY A   2      -0.399   2.265   1.500  1.00  0.00           C  ",
			"ATOM      6  HA1 GLY A   2      -0.399   3.265   1.500  1.00  0.00           H  ",
			"ATOM      7  HA2 GLY A   2      -1.399   2.265   1.500  1.00  0.00           H  ",
			"TER","END"));
		myProtein old_names=readAll(new myPdbParser(f.getPath(),true)).get(0);
		assertEquals(myResidueTest.names("CB","HB1","HB2","HB3"),
			myResidueTest.names(old_names.residueAt(1)));
		assertEquals(myResidueTest.names("CA","HA2","HA3"),
			myResidueTest.names(old_names.residueAt(2)));
		// HA2 keeps its place: it was HA1
		assertEquals(3.265,old_names.residueAt(2).getAtom("HA2").getCoordinates().getY(),1e-9);

		myProtein new_names=readAll(new myPdbParser(f.getPath())).get(0);
		assertEquals(myResidueTest.names("CB"),myResidueTest.names(new_names.residueAt(1)));
		assertEquals(myResidueTest.names("CA","HA2"),myResidueTest.names(new_names.residueAt(2)));
	}

	@Test
	public void missingTerEndsTheRunWithAnError ( ) throws Exception {
		File dir=__tmp.newFolder();
		Files.write(new File(dir,"1H3D.pdb").toPath(),lines(rows(),"END"));
		ChildJvm run=new ChildJvm(dir,"analytic.myPdbParser");
		assertEquals(1,run.__exit_status);
		assertTrue(run.__output,run.__output.contains("1H3D.pdb:10:Error: Missing TER"));
	}
}
