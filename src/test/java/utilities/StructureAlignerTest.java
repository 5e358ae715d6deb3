package utilities;

import static org.junit.Assert.*;

import analytic.ChildJvm;
import analytic.myMiscUtilities;
import analytic.myPair;
import analytic.myPdbParser;
import analytic.myProtein;
import analytic.myVector3D;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StructureAlignerTest {

	// b.pdb is a.pdb turned 30 degrees about z, 50 about x, then moved by (5, -3, 2)
	static String path (String name) throws Exception {
		return new File(StructureAlignerTest.class.getResource("/"+name).toURI()).getPath();
	}

	static List <String> atomRows (String name) throws Exception {
		List <String> l=new ArrayList <String> ( );
		for (String s : Files.readAllLines(new File(path(name)).toPath()))
			if (s.startsWith("ATOM")) l.add(s);
		return l;
	}

	// what main prints
	static String runMain (String... args) {
		PrintStream out=System.out;
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf,true));
		try {
			StructureAligner.main(args);
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	// the rows printed between two headings
	static List <String> section (String output,String from,String to) {
		String s=output.substring(output.indexOf(from)+from.length(),output.indexOf(to));
		List <String> rows=new ArrayList <String> ( );
		for (String row : s.split("\\R")) if (!row.isBlank()) rows.add(row);
		return rows;
	}

	static double rmsd (String output) {
		int i=output.indexOf("The rmsd is: ")+"The rmsd is: ".length();
		return Double.parseDouble(output.substring(i,output.indexOf('\n',i)).trim());
	}

	static myProtein read (String name) throws Exception {
		return new myPdbParser(path(name)).nextProtein();
	}

	@Test
	public void superposesARotatedAndMovedCopyOntoTheFirst ( ) throws Exception {
		String out=runMain("-pdbfile",path("a.pdb"),"-pdbfile",path("b.pdb"),
			"-atomtypes","N","CA","C","-ranges","1","4","6","8");
		assertTrue(out.contains("Good correspondence!"));
		assertTrue(out.contains("Singular Value Decomposition (SVD): succeeds"));
		assertEquals(0,rmsd(out),1e-3);
		List <String> first=atomRows("a.pdb");
		List <String> aligned=section(out,"protein after alignment","Printing the rotation");
		assertEquals(first.size(),aligned.size());
		for (int i=0;i<first.size();i++) {
			assertEquals(first.get(i).substring(0,30),aligned.get(i).substring(0,30));
			for (int c=30;c<54;c+=8)
				assertEquals(Double.parseDouble(first.get(i).substring(c,c+8)),
					Double.parseDouble(aligned.get(i).substring(c,c+8)),2e-3);
		}
	}

	@Test
	public void noalignTakesTheRmsdOfTheRawCoordinates ( ) throws Exception {
		String out=runMain("-pdbfile",path("a.pdb"),"-pdbfile",path("b.pdb"),
			"-atomtypes","N","CA","C","-ranges","1","8","-noalign");
		String[] types={"N","CA","C"};
		assertEquals(StructureAligner.getRmsd(read("a.pdb"),read("b.pdb"),1,8,types),
			rmsd(out),1e-12);
		assertEquals(atomRows("b.pdb"),
			section(out,"protein after alignment","Printing the rotation"));
		assertTrue(out.contains("Magnitude of translation: 0.0 "));
		assertEquals(Arrays.asList("   1.00000   0.00000   0.00000","   0.00000   1.00000   0.00000",
			"   0.00000   0.00000   1.00000"),
			section(out,"rotation matrix of alignment","Printing the magnitude"));
	}

	@Test
	public void aMirrorImageGetsTheSignCorrectedProperRotation ( ) throws Exception {
		// a.pdb with every z negated: its best orthogonal fit is a reflection
		List <String> mirror=new ArrayList <String> ( );
		for (String s : atomRows("a.pdb"))
			mirror.add(s.substring(0,46)+String.format("%8.3f",-Double.parseDouble(s.substring(46,54)))+s.substring(54));
		File f=File.createTempFile("mirror",".pdb");
		f.deleteOnExit();
		mirror.add("TER");
		mirror.add("END");
		Files.write(f.toPath(),mirror);

		ChildJvm run=new ChildJvm(new File("."),"utilities.StructureAligner",
			"-pdbfile",path("a.pdb"),"-pdbfile",f.getPath(),"-atomtypes","N","CA","C","-ranges","1","8");
		assertEquals(run.__output,0,run.__exit_status);
		double[][] r=new double[3][];
		List <String> rows=section(run.__output,"rotation matrix of alignment","Printing the magnitude");
		for (int i=0;i<3;i++)
			r[i]=Arrays.stream(rows.get(i).trim().split("\\s+")).mapToDouble(Double::parseDouble).toArray();
		double det=r[0][0]*(r[1][1]*r[2][2]-r[1][2]*r[2][1])-r[0][1]*(r[1][0]*r[2][2]-r[1][2]*r[2][0])
			+r[0][2]*(r[1][0]*r[2][1]-r[1][1]*r[2][0]);
		assertEquals(1,det,1e-3);
		// the reported rmsd is that of the moved rows against the first
		List <String> first=atomRows("a.pdb");
		List <String> aligned=section(run.__output,"protein after alignment","Printing the rotation");
		double sum=0;
		int n=0;
		for (int i=0;i<first.size();i++) {
			if (!Arrays.asList("N","CA","C").contains(first.get(i).substring(12,16).trim())) continue;
			for (int c=30;c<54;c+=8)
				sum+=Math.pow(Double.parseDouble(first.get(i).substring(c,c+8))
					-Double.parseDouble(aligned.get(i).substring(c,c+8)),2);
			n++;
		}
		assertTrue(rmsd(run.__output)>0.1);
		assertEquals(Math.sqrt(sum/n),rmsd(run.__output),2e-3);
	}

	@Test
	public void staticRmsdComparesRawCoordinatesOverTheRange ( ) throws Exception {
		myProtein a=read("a.pdb");
		myProtein moved=new myProtein(a);
		moved.translate(new myVector3D(3,4,0));
		assertEquals(5.0,StructureAligner.getRmsd(a,moved,2,5,new String[]{"N","CA"}),1e-9);
		// the copy is moved, not the original
		assertEquals(0.0,StructureAligner.getRmsd(a,read("a.pdb"),1,8,new String[]{"O"}),0);
	}

	@Test
	public void overlappingRangesAreRefused ( ) throws Exception {
		List <myPair <Integer,Integer>> l=new ArrayList <myPair <Integer,Integer>> ( );
		l.add(new myPair <Integer,Integer> (1,4));
		l.add(new myPair <Integer,Integer> (5,9));
		assertFalse(myMiscUtilities.existsOverlap(l));
		l.add(new myPair <Integer,Integer> (12,20));
		l.add(new myPair <Integer,Integer> (4,4));
		assertTrue(myMiscUtilities.existsOverlap(l));
		l.set(3,new myPair <Integer,Integer> (9,11));
		assertTrue(myMiscUtilities.existsOverlap(l));

		ChildJvm run=new ChildJvm(new File("."),"utilities.StructureAligner",
			"-pdbfile",path("a.pdb"),"-pdbfile",path("b.pdb"),
			"-atomtypes","N","CA","C","-ranges","1","5","3","8");
		assertEquals(1,run.__exit_status);
		assertTrue(run.__output,run.__output.contains("Error: there exists overlap in the intervals"));
	}
}
