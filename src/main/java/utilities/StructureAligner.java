/*
 * Superimposes a second protein structure onto a first by a least-squares rigid fit over chosen
 * residue ranges and atom names, and reports the root-mean-square deviation (RMSD). Atoms are
 * gathered from both proteins in the same order and checked to pair up by residue number and atom
 * name. They are turned into point sets and centred on their centroids by superposePointSets.
 * rotationalFit then derives a rotation from an SVD of the 3×3 covariance matrix, rotates the
 * second set, computes the RMSD and builds a rotated and translated copy of the second protein.
 * The centroid, rotation, translation, RMSD and aligned-protein fields are written during
 * alignment and read by the getters, so the getters give results only after the four-argument
 * constructor or the command-line parser has run; errors caught by the checks print a message and
 * end the process with exit code 1 rather than throwing.
 */
package utilities;

import analytic.Matrix;
import analytic.SingularValueDecomposition;
import analytic.myAtom;
import analytic.myMatrix;
import analytic.myMiscUtilities;
import analytic.myPair;
import analytic.myPdbParser;
import analytic.myPoint;
import analytic.myProtein;
import analytic.myResidue;
import analytic.myVector3D;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public class StructureAligner {
    
    private myProtein __p1 = null;
    private myProtein __p2 = null;
    /**
     * Rotated and translated copy of __p2 after alignment; with -noalign it is the unmoved second
     * protein object itself.
     */
    private myProtein __p2Aligned = null;
    /**
     * Flat array of residue numbers read as (from, to) pairs; its length must be even or
     * getAtomsForSuperposition reads past its end.
     */
    private int[] __range = null;
    private String[] __atomTypes = null;
    
    
    /**
     * Rotation set by rotationalFit as (V·Uᵀ)ᵀ of the covariance SVD, possibly after the sign
     * correction there; it is the identity on the -noalign path.
     */
    private Matrix __rotation = null;
    private myVector3D __translation = null; 
    /**
     * Centroids written by superposePointSets before the point sets are moved; rotationalFit reads
     * __centroid2 when it builds the translation, so centring must run first.
     */
    private myPoint __centroid1 = null;
    private myPoint __centroid2 = null;
    private double __rmsd;
    
    /**
     * Leaves every field null, and only parseCommandLineArgumentsAndInvokeStructureAligner fills
     * them; calling getRotation before that throws NullPointerException on the null matrix.
     */
    public StructureAligner(){
        
    }
    
    /**
     * Runs the full alignment during construction on new myProtein objects built from the
     * arguments; unlike the command-line path, this constructor does not check range for even
     * length or emptiness.
     */
    public StructureAligner(myProtein p1, myProtein p2, int[] range, String[] atomTypes){
        __p1 = new myProtein(p1);
        __p2 = new myProtein(p2); 
        __range = range;
        __atomTypes = atomTypes;
        
        alignAndComputeRmsd(__p1, __p2, __range, __atomTypes);  
    }
    
    private Vector<myAtom> getAtomsForSuperposition(myProtein p, 
            int[] range, 
            String[] atomTypes){
        
        // Each name is trimmed before lookup, so " CA " is looked up as "CA".
        Vector<String> atomNames = new Vector<String>();
        
        for(String s : atomTypes){
            atomNames.add(s.trim());
        }
        
        // range holds consecutive (from, to) pairs of residue numbers
        List<myPair<Integer, Integer>> intervals = new ArrayList<myPair<Integer, Integer>>();
        // An odd-length range makes range[i + 1] throw ArrayIndexOutOfBoundsException on the last
        // step.
        for(int i=0;i<range.length;i+=2){
            int x = range[i];
            int y = range[i + 1];            
            intervals.add(new myPair<Integer, Integer>(x, y));
        }
        
        // The overlap test is delegated to myMiscUtilities, and a true result ends the process
        // with exit code 1.
        if(myMiscUtilities.existsOverlap(intervals)){
            System.out.println("Error: there exists overlap in the intervals");
            System.exit(1);
        }
        
        // Atoms are ordered by interval in input order, then by residue number, then by atom-name
        // order, so index i refers to the same residue and name in both proteins when both contain
        // them. Missing residues or atoms are skipped silently, and a gap later shows up as a size
        // or correspondence mismatch. Example: range {1,3,10,12} with names {CA,N} yields at most
        // 12 atoms.
        Vector<myAtom> atoms = new Vector<myAtom>();
        for(myPair<Integer, Integer> interval : intervals){
            int from = interval.first();
            int to = interval.second();
            for(int i = from; i <= to; i++){
                myResidue res = p.residueAt(i);
                if(res != null){
                    for(String atomName : atomNames){
                        myAtom atom = res.getAtom(atomName);
                        if(atom != null){
                            atoms.add(new myAtom(atom));
                        }
                    }
                }
                
            }
        }
        return atoms;
    }
    
    /**
     * Returns the arithmetic mean of the coordinates, or null for null or empty input. Example:
     * (0,0,0) and (2,4,6) sum to (2,4,6), and dividing by 2 gives (1,2,3).
     */
    public static myPoint computeGeometricCenter(Collection<? extends myPoint> pts){
        if(pts == null){
            return null;
        }
        if(pts.isEmpty()){
            return null;
        }
        myPoint p = new myPoint(0, 0, 0);
        for(myPoint point : pts){
            p.setX(p.getX() + point.getX());
            p.setY(p.getY() + point.getY());
            p.setZ(p.getZ() + point.getZ());
        }
        p.setX(p.getX()/pts.size());
        p.setY(p.getY()/pts.size());
        p.setZ(p.getZ()/pts.size());
        
        return p;
    }
    
    /**
     * Moves every point in place by the given vector, so the caller's collection is changed; null
     * or empty input ends the process.
     */
    private void computeTranslation(Collection<? extends myPoint> pts1, myVector3D translation){
        if(pts1 == null || pts1.isEmpty() || translation == null){
            System.out.println("Error: computeTranslation failed as one of the input parameters is null or empty");
            System.exit(1);
        }
        
        for(myPoint pt : pts1){
            pt.translate(translation);
        }
    }
    
    /**
     * Pairs atoms by position rather than by search, so both vectors must come from the same range
     * and atom-name order; names compare case-insensitively, and two empty vectors pass.
     */
    private boolean checkCorrespondence(Vector<myAtom> atoms1, Vector<myAtom> atoms2){
        if(atoms1.size() != atoms2.size()){
            return false;
        }
        
        for(int atomIndex = 0; atomIndex < atoms1.size(); atomIndex++){
            
            myAtom atom1 = atoms1.elementAt(atomIndex);
            myAtom atom2 = atoms2.elementAt(atomIndex);
            
            // a pair fails when either the residue number or the atom name differs
            if(atom1.getResidueNumber() != atom2.getResidueNumber()
                    || !atom1.getAtomName().equalsIgnoreCase(atom2.getAtomName())){
                return false;
            }
        }
        
        return true;
    }
    /**
     * Builds one new myPoint per atom from its coordinates and keeps the atom order, so indexes
     * still pair up across the two sets.
     */
    private Vector<myPoint> getPointSet(Vector<myAtom> v){
        
        Vector<myPoint> pointSet = new Vector<myPoint>();
        
        for(myAtom atom : v){
            pointSet.add(new myPoint(atom.getCoordinates()));
        }
        return pointSet;
    }
    
    /**
     * Expects both sets already centred by superposePointSets with the centroid fields set.
     * pointSet2 is rotated in place, and the results are stored in __rotation, __translation,
     * __rmsd and __p2Aligned.
     */
    private void rotationalFit(Vector<myPoint> pointSet1, Vector<myPoint> pointSet2){
        
        if(pointSet1.size() != pointSet2.size()){
            System.out.println("Error: The two point sets are of different sizes");
            System.exit(1);
        }
        
        // Rows are points, so each matrix is n×3 and the product below is 3×3 whatever n is.
        double[][] pset1 = new double[pointSet1.size()][3];
        double[][] pset2 = new double[pointSet2.size()][3];
        
        for(int i=0;i<pointSet1.size();i++){
            
            pset1[i] = pointSet1.elementAt(i).getXYZ();
            pset2[i] = pointSet2.elementAt(i).getXYZ();
        }
        Matrix m1 = new Matrix(pset1);
        Matrix m2 = new Matrix(pset2);        
        
        // covariance matrix of the two centred point sets
        Matrix A = m1.transpose().times(m2);
        
        // The SVD gives A = U·S·Vᵀ, and the rotation is assembled from U and V below.
        SingularValueDecomposition svd = A.svd();   
        
        Matrix U = svd.getU();
        
        Matrix S = svd.getS(); 
        
        Matrix V = svd.getV();
        
        try {
            // Rebuilds U·S·Vᵀ and compares it with A; a mismatch only prints a message, and the
            // fit goes on.
            check(A,U.times(S.times(V.transpose())));
            System.out.println("Singular Value Decomposition (SVD): succeeds");
        } catch (RuntimeException e) {
            System.out.println("Singular Value Decomposition (SVD): fails");
        }        
        
        Matrix trUt = U.transpose();    
        
        // (V·Uᵀ)ᵀ equals U·Vᵀ, which is a proper rotation when its determinant is +1.
        this.__rotation = V.times(trUt).transpose();
        
        double detU = Matrix.det(U.getArray());
        double detV = Matrix.det(V.getArray());
        
        // U and V are orthogonal, so the product of their determinants is 1 or -1. Only a product
        // near zero, a failed decomposition, ends the run with exit code 1; -1 is the reflection
        // that the sign correction below turns into the best proper rotation.
        boolean isDegenerate = (Math.abs(detU * detV) < 1.0E-12);
        
        if(isDegenerate){
            
           System.out.println("Error: encountered reflection while doing SVD");
           System.exit(1);                    
        }
        
        // A negative determinant means U·Vᵀ is a reflection. Negating the third row of Vᵀ, which
        // is the third column of V, flips that sign, and the rotation is then rebuilt from the
        // changed matrix.
        if(Matrix.det(__rotation.getArray()) < 0){
            System.out.println("here in det < 0 to check reflection");
            Matrix vst = V.transpose();
           
            vst.set(2, 0,0 - vst.get(2, 0));
            vst.set(2, 1, 0 - vst.get(2, 1));
            vst.set(2, 2, 0 - vst.get(2, 2));
            
            this.__rotation = vst.transpose().times(trUt).transpose();
        }
    
        
        // The translation is formed from the rotated second centroid and the first centroid, and
        // it is applied after the rotation when the aligned protein is built below.
        myVector3D pc2 = new myVector3D(this.__centroid2.getXYZ());
        myVector3D rpc2 = myVector3D.rotate(pc2, this.__rotation);
        this.__translation  = new myVector3D(rpc2, this.__centroid1);    
        
        // Only the centred second set is rotated, while the first set stays centred, so the RMSD
        // below compares both sets about the origin.
        for(myPoint pt : pointSet2){
            
            myVector3D v1 = new myVector3D(pt.getXYZ());
            v1 = myVector3D.rotate(v1, this.__rotation); 
            pt.setX(v1.getX());
            pt.setY(v1.getY());
            pt.setZ(v1.getZ());           
        }
        
        // Compute rmsd

        this.__rmsd = computeRmsd(pointSet1, pointSet2);
        
        // The aligned protein starts from __p2 in its original frame and is rotated first, then
        // translated; swapping the two steps would put it somewhere else, since rotation and
        // translation do not commute.
        myProtein p2Aligned = new myProtein(this.__p2);

        p2Aligned.rotate(new myMatrix(this.getRotation().getArrayCopy()));
        p2Aligned.translate(this.getTranslation());
        
        
        
        this.__p2Aligned = p2Aligned;
    
    }
    
    
    
    /**
     * Takes the square root of the mean squared distance between points with equal index. Example:
     * squared distances 1 and 9 give sqrt(10/2) ≈ 2.236. Two empty sets give 0.0/0, which is NaN.
     */
    public double computeRmsd(Vector<myPoint> pointSet1, Vector<myPoint> pointSet2){
        if(pointSet1.size() != pointSet2.size()){
            System.out.println("Error: The two point sets must have the same size");
            System.exit(1);
        }
        
        double rmsd = 0;
        
        for(int i = 0; i < pointSet1.size(); i++){
            rmsd += myPoint.squaredDist(pointSet1.elementAt(i), pointSet2.elementAt(i));
        }
        rmsd = Math.sqrt(rmsd/pointSet1.size());
        return rmsd;
    }
    
    /**
     * Order matters here. The correspondence check guards the index pairing, and
     * superposePointSets must centre both sets and set the centroids before rotationalFit reads
     * them.
     */
    private void alignAndComputeRmsd(myProtein p1, myProtein p2, int[] range, String[] atomTypes){
        
        Vector<myAtom> atoms1 = getAtomsForSuperposition(p1, range, atomTypes);
        Vector<myAtom> atoms2 = getAtomsForSuperposition(p2, range, atomTypes); 
        
        if(checkCorrespondence(atoms1, atoms2)){
            System.out.println("Good correspondence!");
        } else{
            System.out.println("Error: different number of atoms in the two atom sets chosen or the correspondence between atom sets cannot be established due to mismatch in atom types and/or residue numbers");
            System.exit(1);
        }
    
        Vector<myPoint> pointSet1 = getPointSet(atoms1);
        Vector<myPoint> pointSet2 = getPointSet(atoms2);
        
        superposePointSets(pointSet1, pointSet2);
        
        rotationalFit(pointSet1, pointSet2);
    }
    
    /**
     * Compares the structures in their given coordinates, with no centring, an identity rotation
     * and a zero translation, so the RMSD includes any offset between the two frames. The
     * centroids are still computed and stored.
     */
    private void noAlignAndComputeRmsd(myProtein p1, myProtein p2, int[] range, String[] atomTypes){
        
        Vector<myAtom> atoms1 = getAtomsForSuperposition(p1, range, atomTypes);
        Vector<myAtom> atoms2 = getAtomsForSuperposition(p2, range, atomTypes);
        
        if(checkCorrespondence(atoms1, atoms2)){
            System.out.println("Good correspondence!");
        } else{
            System.out.println("Error: different number of atoms in the two atom sets chosen or the correspondence between atom sets cannot be established due to mismatch in atom types and/or residue numbers");
            System.exit(1);
        }
    
        Vector<myPoint> pointSet1 = getPointSet(atoms1);
        Vector<myPoint> pointSet2 = getPointSet(atoms2);
        
        this.__centroid1 = computeGeometricCenter(pointSet1);
        this.__centroid2 = computeGeometricCenter(pointSet2);
        
        this.__translation = new myVector3D(0.0, 0.0, 0.0);
        this.__rotation = Matrix.identity(3, 3);
        
        // the second protein is kept as is, without superposition
        this.__p2Aligned = p2;
        
        this.__rmsd = computeRmsd(pointSet1, pointSet2);        
    }
    
    /**
     * Public, but it changes both vectors in place and overwrites the stored centroids; an empty
     * vector gives a null centroid and a NullPointerException on getXYZ.
     */
    public void superposePointSets(Vector<myPoint> pts1, Vector<myPoint> pts2){
        
        // move both point sets so that their centroids are at the origin
        myPoint p1c = computeGeometricCenter(pts1);
        myPoint p2c = computeGeometricCenter(pts2);
        this.__centroid1 = p1c;
        this.__centroid2 = p2c;
        
        myVector3D tv1 = new myVector3D(p1c.getXYZ());
        tv1 = myVector3D.reverse(tv1);
        
        myVector3D tv2 = new myVector3D(p2c.getXYZ());
        tv2 = myVector3D.reverse(tv2);
        
        computeTranslation(pts1, tv1);
        computeTranslation(pts2, tv2); 
    }
    
    /**
     * Tolerance test for the SVD rebuild. It passes when one matrix is zero and the other's 1-norm
     * is below 10·eps; otherwise the 1-norm of A−B must not exceed 1000·eps times the larger
     * 1-norm. Example: with norms near 10 the limit is about 2.2e-12.
     */
    private void check(Matrix A, Matrix B) {
        double eps = Math.pow(2,-52);
        if (A.norm1() == 0.0 & B.norm1() < 10*eps) return;
        if (B.norm1() == 0.0 & A.norm1() < 10*eps) return;
        if (A.minus(B).norm1() > 1000*eps*Math.max(A.norm1(),B.norm1()))
           throw new RuntimeException("The norm of (X-Y) is too large: "
           + Double.toString(A.minus(B).norm1()));
     }
    
    /**
     * Hands out a new vector built from the stored translation, and getRotation below returns a
     * clone, rather than the fields themselves.
     */
    public myVector3D getTranslation(){
        return new myVector3D(this.__translation);
    }
    
    public Matrix getRotation(){
        return this.__rotation.clone();
    }
    
    public myProtein getFirstProtein(){
        return new myProtein(this.__p1);
    }
    
    public myProtein getSecondProtein(){
        return new myProtein(this.__p2);
    }
    
    public myProtein getSuperimposedSecondProtein(){
        return new myProtein(this.__p2Aligned);
    }
    
    public double getRmsd(){
        return this.__rmsd;
    }
    /**
     * Any argument starting with '-' counts as an option, so a negative number given to -ranges
     * ends that list instead of being read as a residue number.
     */
    private static boolean validOption(String option){
        return option.startsWith("-");
    }
    
     /**
      * Parses options left to right, loads the first model of each PDB file, stores the proteins,
      * ranges and atom types in the fields, then runs the aligned or unaligned RMSD path. Parsing
      * stops at the first argument that does not start with '-', and any arguments after it are
      * ignored.
      */
     public void parseCommandLineArgumentsAndInvokeStructureAligner(String[] args) {
        
        List<String> pdbFiles = new ArrayList<String>();
        List<String> atomTypeList = new ArrayList<String>();
        List<Integer> residueRangeList = new ArrayList<Integer>();
        
        boolean align = true;
        
        // With no arguments this only prints a hint; the later check on the number of PDB files
        // then ends the run.
        if(args.length == 0){
            System.out.println("To learn more about this command, please type: " + new Exception().getStackTrace()[0].getClassName() + " -help");
        }
        
        for (int i = 0; i < args.length && StructureAligner.validOption(args[i]); ) {
            
            String option = args[i++];
            
            if (option.equals("-help") || option.equals("-verbose")) {
                
                String message = "Usage: " + new Exception().getStackTrace()[0].getClassName() + " <options> \n" +
                          "where possible options include: \n" + 
                          "-pdbfile < file name>                   Specify the name of the input PDB file (one model and must end with TER \\n END" + '\n' +
                          "-atomtypes                             Specify the atom types to be used for superposition" + '\n' +
                          "-ranges                                Specify the range of residues to be considered"  + '\n' +
                          "-noalign                               Specify that the proteins are not to be aligned"  + '\n' +
                          "-verbose                               Print a synopsis of standard options and return" + '\n' + 
                          "-help                                  Print a synopsis of standard options and return" + '\n';
                System.out.println(message);
                System.exit(0);
                return;     
            }
            
            // -pdbfile takes exactly one name, so two files need the option twice; a name starting
            // with '-' is rejected.
            if (option.equals("-pdbfile")) {
                if (i < args.length) {
                    String pdbFile = args[i++];
                    pdbFiles.add(pdbFile);
                    if (!StructureAligner.validOption(pdbFile)) {                        
                        continue;
                    } else{
                        System.out.println("Error: incorrect pdb file name or missing argument(s)");
                        System.exit(1);
                    }
                } else {
                    System.out.println("Error: pdb file name is not supplied");
                    System.exit(1);
                    continue;
                }
            }
            
            if (option.equals("-noalign")) {
                align = false;
                continue;
            }
            
            // Collects values until the next argument that starts with '-'; i-- steps back so the
            // outer loop reads that argument as the next option.
            if (option.equals("-atomtypes")) {
                while (i < args.length) {
                    String a = args[i++];
                    if (!StructureAligner.validOption(a)) {
                       atomTypeList.add(a);
                       continue;
                    } else{
                        if(atomTypeList.isEmpty()){
                            System.out.println("Error: incorrect atom types or missing argument(s)");
                            System.exit(1);
                            continue;
                        } else{
                            i--;
                            break;
                        }
                    }
                }
                
                if(atomTypeList.isEmpty()){
                    System.out.println("Error: atom types are not supplied");
                    System.exit(1);
                }
                continue;
            }
            
            if (option.equals("-ranges")) {
                while (i < args.length) {
                    String a = args[i++];
                    if (!StructureAligner.validOption(a)) {
                       // A value that is not an integer throws NumberFormatException.
                       residueRangeList.add(Integer.parseInt(a));
                       continue;
                    } else{
                        if(residueRangeList.isEmpty()){
                            System.out.println("Error: incorrect ranges or missing argument(s)");
                            System.exit(1);
                            continue;
                        } else{
                            i--;
                            break;
                        }
                    }
                }
                
                if(residueRangeList.isEmpty()){
                    System.out.println("Error: ranges are not supplied");
                    System.exit(1);
                }
                continue;
            }
            
            System.out.println("Error: incorrect argument specification: " + option);
            System.exit(1);
        }
        
        // Giving -pdbfile more than twice also fails here.
        if(pdbFiles.size() != 2){
            System.out.println("Error: exactly two pdb files must be supplied");
            System.exit(1);
        }
        
        if(residueRangeList.isEmpty()){
            System.out.println("Error: ranges are not supplied");
            System.exit(1);
        }
        else if(residueRangeList.size()%2 != 0){
            System.out.println("Error: incorrect ranges or missing argument(s)");
            System.exit(1);
        }
        
        if(atomTypeList.isEmpty()){
            System.out.println("Error: atom types not supplied");
            System.exit(1);
        }
        
        myProtein p1 = null;
        myProtein p2 = null;
           
        Vector<myProtein> models1 = new Vector<myProtein>();
        // Every model in each file is read, but only the first is used; a file that yields no
        // model makes elementAt(0) throw ArrayIndexOutOfBoundsException.
        myPdbParser p = new myPdbParser(pdbFiles.get(0));
        while(p.hasNextProtein()){
            models1.add(p.nextProtein());
        }
        p1 = models1.elementAt(0);
        
        Vector<myProtein> models2 = new Vector<myProtein>();
        myPdbParser p2Parser = new myPdbParser(pdbFiles.get(1));
        while(p2Parser.hasNextProtein()){
            models2.add(p2Parser.nextProtein());
        }
        p2 = models2.elementAt(0);
        
        
        this.__p1 = new myProtein(p1);
        this.__p2 = new myProtein(p2);
        
        this.__range = new int[residueRangeList.size()];
        for(int i=0;i<residueRangeList.size();i++){
            __range[i] = residueRangeList.get(i);
        }
        
        this.__atomTypes = new String[atomTypeList.size()];
        for(int i=0;i<atomTypeList.size();i++){
            this.__atomTypes[i] = atomTypeList.get(i);
        }
        if(this.__range == null){
            System.out.println("Error: range(s) provided is null");
            System.exit(1);
        }
        if(this.__atomTypes == null){
            System.out.println("Error: atom type(s) is null");
            System.exit(1);
        }
        // -noalign selects the path that skips centring and rotation.
        if(align){
            alignAndComputeRmsd(this.__p1, this.__p2, this.__range, this.__atomTypes);
        }else{
            noAlignAndComputeRmsd(this.__p1, this.__p2, this.__range, this.__atomTypes);
        }
        
     }
     
    /**
     * Static RMSD over one residue interval, with no superposition. Every residue in the interval
     * and every named atom must exist in both proteins, or a NullPointerException follows; names
     * are not trimmed here. Example: residues 5 to 7 with {CA, C} give n = 3 and a mean over 6
     * squared distances.
     */
    public static double getRmsd(myProtein p1, myProtein p2, int resNumStart, int resNumEnd, String[] atomTypes){
        double rmsd = 0;
        
        int n = resNumEnd - resNumStart + 1;
        
        for(int i = resNumStart; i <= resNumEnd; i++){
            
            myResidue res1 = p1.residueAt(i);
            myResidue res2 = p2.residueAt(i);
            
            for(String type : atomTypes){
                myAtom atom1 = res1.getAtom(type);
                myAtom atom2 = res2.getAtom(type);
                rmsd = rmsd + myPoint.squaredDist(atom1.getCoordinates(), atom2.getCoordinates());
            }
        }
        
        rmsd = Math.sqrt(rmsd/(atomTypes.length*n));
        
        return rmsd;
    }
    
    /**
     * Runs the command-line path, then prints both input proteins, the aligned second protein, the
     * rotation, the translation with its norm, and the RMSD.
     */
    public static void main(String... args){
        long start = System.currentTimeMillis();
        
        StructureAligner aligner = new StructureAligner();
        aligner.parseCommandLineArgumentsAndInvokeStructureAligner(args);       

        System.out.println("Printing the first (reference) protein");
        aligner.getFirstProtein().print();
        System.out.println("Printing the second (to be aligned) protein before alignment");
        aligner.getSecondProtein().print();
        
        System.out.println("Printing the second protein after alignment");
        aligner.getSuperimposedSecondProtein().print();
        
        System.out.println("Printing the rotation matrix of alignment");
        aligner.getRotation().print(8, 5);
        System.out.println("Printing the magnitude of translation during the alignment");
        myVector3D translation = aligner.getTranslation();
        System.out.println("Magnitude of translation: " + translation.norm() + "    and the translation vector is : " + translation.toString());
        
        System.out.println("The rmsd is: " + aligner.getRmsd());
        
        // Divides elapsed milliseconds by 60000; for example, 90000 ms prints 1.5 minutes.
        double minutes = (System.currentTimeMillis() - start) / 60000.0;
        System.out.println("Time elapsed: " + minutes + " minutes");
    }
}
