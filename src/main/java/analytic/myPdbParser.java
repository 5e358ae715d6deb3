/*
 * Reads PDB-format coordinate text, from a file or from a list of strings, and splits it into
 * myProtein objects: one per MODEL/ENDMDL block, or one for a file without models. nextLine
 * fetches the next kept record and pads or cuts it to 80 columns, optionally renaming old-style
 * hydrogen names through the static __fall_backs table; lineType classifies each record by its
 * leading word. scanNextProtein is a state machine whose state lives in __curr_state and
 * __is_model_open, so each call resumes after the previous protein and groups ATOM/HETATM rows
 * into myResidue objects by residue number. The parser stays one protein ahead: each constructor
 * that takes input, and setInputFile, scans the first protein at once, and nextProtein hands it
 * out and scans the next. CONECT rows are attached to atoms by serial number through
 * interpretConnect.
 */
package analytic;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class myPdbParser {

	/**
	 * Parser states for scanNextProtein. The value stays in __curr_state between calls, so a later
	 * call continues from where the previous protein ended rather than from Header.
	 */
	public enum States {Header, Remark, Model, Endmdl, Ter, End, Atom, Hetatm, Conect, Master};
	/**
	 * Record kinds returned by lineType. nextLine drops every OTHER line, so blank lines,
	 * unrecognised records and lines that begin with whitespace never reach the state machine.
	 */
	public enum LineType {HEADER, DBREF, SEQRES, ATOM, HETATM, MASTER, ENDMDL, OTHER,
		TER, MODEL, END, CONECT};
	/**
	 * Classifies a line by the exact, case-sensitive text before its first whitespace character.
	 * For example, "ATOM      1  N   ALA" gives ATOM, while "atom", or a record name run together
	 * with the next field, gives OTHER.
	 */
	public LineType lineType(String line)
	{
		if(line.trim().isEmpty()) return LineType.OTHER;
		// After the loop, i is the index of the first whitespace character, or the line length
		// when there is none, so a line starting with whitespace yields an empty token and
		// therefore OTHER.
		int i = 0;
		for(i=0; i < line.length(); i++)
		{
			if(Character.isWhitespace(line.charAt(i)))
			{
				break;
			}
		}
		String t = line.substring(0, i);
		if(t.equals("DBREF")) return LineType.DBREF;
		if(t.equals("SEQRES")) return LineType.SEQRES;
		if(t.equals("ATOM")) return LineType.ATOM;
		if(t.equals("HETATM")) return LineType.HETATM;
		if(t.equals("MASTER")) return LineType.MASTER;
		if(t.equals("ENDMDL")) return LineType.ENDMDL;
		if(t.equals("END")) return LineType.END;
		// All of these descriptive records are grouped as HEADER; scanNextProtein accepts them
		// only in the Header state and copies them into the protein's header text.
		if( t.equals("HEADER") ||
			t.equals("TITLE") ||
			t.equals("COMPND") ||
			t.equals("SOURCE") ||
			t.equals("KEYWDS") ||
			t.equals("EXPDTA") ||
			t.equals("AUTHOR") ||
			t.equals("REVDAT") ||
			t.equals("JRNL") ||
			t.equals("REMARK") ||
			t.equals("HELIX") ||
			t.equals("SHEET") ||
			t.equals("SITE") ||
			t.equals("CRYST1") ||
			t.equals("ORIGX1") ||
			t.equals("ORIGX2") ||
			t.equals("ORIGX3") ||
			t.equals("SCALE1") ||
			t.equals("SCALE2") ||
			t.equals("SCALE3") ||
			t.equals("SEQADV") ||
			t.equals("TURN") ||
			t.equals("FORMUL") ||
			t.equals("HETNAM") ||
			t.equals("SSBOND") ||
			t.equals("MODRES") ||
			t.equals("HET") ||
			t.equals("CISPEP"))
		{
			return LineType.HEADER;
		}
		if(t.equals("TER")) return LineType.TER;
		if(t.equals("MODEL")) return LineType.MODEL;
		if(t.equals("CONECT")) return LineType.CONECT;
		// The "EOF" sentinel that nextLine returns at end of input matches none of the names above
		// and lands here.
		return LineType.OTHER;
	}
	
	/**
	 * Counts every line consumed, including skipped OTHER lines and each end-of-input read; it
	 * feeds the error messages and getLineNumber.
	 */
	private int __line_number = 0;
	private String __input_file_name = null;
	private BufferedReader __buffered_reader = null;
	/**
	 * Persists across scanNextProtein calls; only setInputFile puts it back to Header.
	 */
	private States	__curr_state = States.Header;
	/**
	 * Value 2 means the model was returned at ENDMDL but the line after ENDMDL has not yet been
	 * read; the next Endmdl pass reads it and resets the flag to 0.
	 */
	private int __is_model_open = 0; // 0-- model not open; 1-- model open; 2-- model closed
	/**
	 * Look-ahead protein: the value nextProtein will return next, or null once input is exhausted;
	 * hasNextProtein tests only this field.
	 */
	private myProtein __next_protein = null;
	
	public myPdbParser()
	{
	}
	
	/**
	 * Rebinds this parser to another file. All scan state is reset and the previous reader is
	 * closed before the new one opens, so nothing carries over from the old input, and the first
	 * protein is scanned immediately. A missing file ends the JVM with exit code 1.
	 */
	public void setInputFile(String file_name)
	{
		__line_number = 0;
		__input_file_name = null;
		try {
			if(__buffered_reader != null) __buffered_reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		__buffered_reader = null;
		__curr_state = States.Header;
		__is_model_open = 0;
		__next_protein = null;
		__input_file_name = file_name;
		try {
			__buffered_reader = new BufferedReader( new FileReader(__input_file_name));
		} catch (FileNotFoundException e)
		{
			System.out.println(file_name + ":" + "Error: Input file not found");
			e.printStackTrace();
			System.exit(1);
		}
		__next_protein = scanNextProtein();		
	}

	/**
	 * Opens the file and scans the first protein inside the constructor, so any parse error in
	 * that protein prints its message and exits the JVM during construction.
	 */
	public myPdbParser(String file_name)
	{
		__input_file_name = file_name;
		try {
			__buffered_reader = new BufferedReader( new FileReader(__input_file_name));
		} catch (FileNotFoundException e)
		{
			System.out.println(file_name + ":" + "Error: Input file not found");
			e.printStackTrace();
			System.exit(1);
		}
		__next_protein = scanNextProtein();		
	}
	
	/**
	 * When true, every line returned by nextLine passes through convertOldPdbFormatToNewPdbFormat;
	 * only the two-argument constructor below sets it.
	 */
	boolean __read_old_format_pdb = false;
	public myPdbParser(String file_name, boolean read_old_format_pdb)
	{
		__read_old_format_pdb = read_old_format_pdb;
		__input_file_name = file_name;
		try {
			__buffered_reader = new BufferedReader( new FileReader(__input_file_name));
		} catch (FileNotFoundException e)
		{
			System.out.println(file_name + ":" + "Error: Input file not found");
			e.printStackTrace();
			System.exit(1);
		}
		__next_protein = scanNextProtein();		
	}
	
	/**
	 * A non-null list selects list input: nextLine delegates to nextLineFromListOfString, which
	 * walks __list_iterator, and the file reader is never used.
	 */
	List<String> __list_of_strings_as_pdb = null;
	Iterator<String> __list_iterator = null;
	
	public myPdbParser(List<String> list_of_strings_as_pdb)
	{
		__list_of_strings_as_pdb = list_of_strings_as_pdb;
		__list_iterator = __list_of_strings_as_pdb.iterator();
		// Placeholder text, because error messages print this field as the file name.
		__input_file_name = "<NOT Valid> as reading from a list of strings representing a PDB";
		__next_protein = scanNextProtein();		
	}

	public int getLineNumber()
	{
		return __line_number;
	}
	
	public String getInputFileName()
	{
		return __input_file_name;
	}
	
	/**
	 * Same contract as the file path of nextLine: skips OTHER lines, returns "EOF" once the
	 * iterator is exhausted, and counts each element taken, plus each end-of-input call, in
	 * __line_number.
	 */
	private String nextLineFromListOfString()
	{
		String ret_line = null;
		String pad_str = "                                                                                ";
		do
		{
			ret_line = null;
			if(__list_iterator.hasNext())
			{
				ret_line = __list_iterator.next();
			}
			__line_number++;
			if(ret_line == null)
			{
				ret_line = "EOF";
				break;
			}

		} while(lineType(ret_line).equals(LineType.OTHER));
		
		// Fields are later cut by fixed column index, so rows are forced to exactly 80 characters;
		// for example, a 54-character ATOM row gains 26 spaces, which keeps substring(22, 26) and
		// the CONECT fields up to column 31 in range.
		if ( ret_line.length() < 80)
		{
			ret_line += pad_str.substring(0, (80-ret_line.length()));
		} else if (ret_line.length() > 80)
		{
			ret_line = ret_line.substring(0, 80);
		}
		assert(ret_line.length() == 80): "Error: The pdb row is not 80 character long";
		if(__read_old_format_pdb)
		{
			ret_line = convertOldPdbFormatToNewPdbFormat(ret_line);
		}
		return ret_line;
	}
	
	/**
	 * Returns the next line whose type is not OTHER, normalised to 80 columns. At end of input it
	 * returns "EOF" padded with spaces, which lineType classifies as OTHER, so most states treat
	 * running out of input as an invalid row and exit.
	 */
	private String nextLine()
	{
		if(__list_of_strings_as_pdb != null)
		{
			return nextLineFromListOfString();
		}
		String ret_line = null;
		String pad_str = "                                                                                ";
		do
		{
			try {
				// On IOException the trace is printed and the loop continues with whatever
				// ret_line already holds; on the first pass that is null, which is handled as end
				// of input.
				ret_line = __buffered_reader.readLine();
			} catch (IOException e) {
				e.printStackTrace();
			}
			__line_number++;
			if(ret_line == null)
			{
				ret_line = "EOF";
				break;
			}
		} while(lineType(ret_line).equals(LineType.OTHER));
		
		if ( ret_line.length() < 80)
		{
			ret_line += pad_str.substring(0, (80-ret_line.length()));
		} else if (ret_line.length() > 80)
		{
			ret_line = ret_line.substring(0, 80);
		}
		assert(ret_line.length() == 80): "Error: The pdb row is not 80 character long";
		if(__read_old_format_pdb)
		{
			ret_line = convertOldPdbFormatToNewPdbFormat(ret_line);
		}
		return ret_line;
	}
	
	/**
	 * Maps each residue name to a table of old atom names and their replacements. It is built once
	 * when the class loads, shared by all instances, and read only by
	 * convertOldPdbFormatToNewPdbFormat.
	 */
	private static Map< String, Map<String, String> > __fall_backs = new TreeMap<String, Map<String, String>>();
	static{
		{
			Map<String, String> ALA_fall_backs = new TreeMap<String, String>();
			ALA_fall_backs.put("HN","H");
			ALA_fall_backs.put("1HB","HB1");
			ALA_fall_backs.put("2HB","HB2");
			ALA_fall_backs.put("3HB","HB3");
			__fall_backs.put("ALA",ALA_fall_backs);
		}
		{
			Map<String, String> ARG_fall_backs = new TreeMap<String, String>();
			ARG_fall_backs.put("HN","H");
			ARG_fall_backs.put("1HB","HB2");
			ARG_fall_backs.put("2HB","HB3");
			ARG_fall_backs.put("1HD","HD2");
			ARG_fall_backs.put("2HD","HD3");
			ARG_fall_backs.put("1HG","HG2");
			ARG_fall_backs.put("2HG","HG3");
			ARG_fall_backs.put("1HH1","HH11");
			ARG_fall_backs.put("2HH1","HH12");
			ARG_fall_backs.put("1HH2","HH21");
			ARG_fall_backs.put("2HH2","HH22");
			__fall_backs.put("ARG",ARG_fall_backs);
		}
		{
			Map<String, String> ASN_fall_backs = new TreeMap<String, String>();
			ASN_fall_backs.put("HN","H");
			ASN_fall_backs.put("1HB","HB2");
			ASN_fall_backs.put("2HB","HB3");
			ASN_fall_backs.put("1HD2","HD21");
			ASN_fall_backs.put("2HD2","HD22");
			__fall_backs.put("ASN",ASN_fall_backs);
		}
		{
			Map<String, String> ASP_fall_backs = new TreeMap<String, String>();
			ASP_fall_backs.put("HN","H");
			ASP_fall_backs.put("1HB","HB2");
			ASP_fall_backs.put("2HB","HB3");
			__fall_backs.put("ASP",ASP_fall_backs);
		}
		{
			Map<String, String> CYS_fall_backs = new TreeMap<String, String>();
			CYS_fall_backs.put("HN","H");
			CYS_fall_backs.put("1HB","HB2");
			CYS_fall_backs.put("2HB","HB3");
			__fall_backs.put("CYS",CYS_fall_backs);
		}
		{
			Map<String, String> GLN_fall_backs = new TreeMap<String, String>();
			GLN_fall_backs.put("HN","H");
			GLN_fall_backs.put("1HB","HB2");
			GLN_fall_backs.put("2HB","HB3");
			GLN_fall_backs.put("1HG","HG2");
			GLN_fall_backs.put("2HG","HG3");
			GLN_fall_backs.put("1HE2","HE21");
			GLN_fall_backs.put("2HE2","HE22");
			__fall_backs.put("GLN",GLN_fall_backs);
		}
		{
			Map<String, String> GLU_fall_backs = new TreeMap<String, String>();
			GLU_fall_backs.put("HN","H");
			GLU_fall_backs.put("1HB","HB2");
			GLU_fall_backs.put("2HB","HB3");
			GLU_fall_backs.put("1HG","HG2");
			GLU_fall_backs.put("2HG","HG3");
			__fall_backs.put("GLU",GLU_fall_backs);
		}
		{
			// Each lookup is applied once, without chaining: an old HA1 becomes HA2 and an old HA2
			// becomes HA3, so the two renamed hydrogens do not collide.
			Map<String, String> GLY_fall_backs = new TreeMap<String, String>();
			GLY_fall_backs.put("HN","H");
			GLY_fall_backs.put("HA1","HA2");
			GLY_fall_backs.put("HA2","HA3");
			__fall_backs.put("GLY",GLY_fall_backs);
		}
		{
			Map<String, String> HIS_fall_backs = new TreeMap<String, String>();
			HIS_fall_backs.put("HN","H");
			HIS_fall_backs.put("1HB","HB2");
			HIS_fall_backs.put("2HB","HB3");
			HIS_fall_backs.put("1HD","HD1");
			HIS_fall_backs.put("2HD","HD2");
			__fall_backs.put("HIS",HIS_fall_backs);
		}
		{
			Map<String, String> ILE_fall_backs = new TreeMap<String, String>();
			ILE_fall_backs.put("HN","H");
			ILE_fall_backs.put("1HG1","HG12");
			ILE_fall_backs.put("2HG1","HG13");
			ILE_fall_backs.put("1HG2","HG21");
			ILE_fall_backs.put("2HG2","HG22");
			ILE_fall_backs.put("3HG2","HG23");
			ILE_fall_backs.put("1HD1","HD11");
			ILE_fall_backs.put("2HD1","HD12");
			ILE_fall_backs.put("3HD1","HD13");
			__fall_backs.put("ILE",ILE_fall_backs);
		}
		{
			Map<String, String> LEU_fall_backs = new TreeMap<String, String>();
			LEU_fall_backs.put("HN","H");
			LEU_fall_backs.put("1HB","HB2");
			LEU_fall_backs.put("2HB","HB3");
			LEU_fall_backs.put("1HD1","HD11");
			LEU_fall_backs.put("2HD1","HD12");
			LEU_fall_backs.put("3HD1","HD13");
			LEU_fall_backs.put("1HD2","HD21");
			LEU_fall_backs.put("2HD2","HD22");
			LEU_fall_backs.put("3HD2","HD23");
			__fall_backs.put("LEU",LEU_fall_backs);
		}
		{
			Map<String, String> LYS_fall_backs = new TreeMap<String, String>();
			LYS_fall_backs.put("HN","H");
			LYS_fall_backs.put("1HB","HB2");
			LYS_fall_backs.put("2HB","HB3");
			LYS_fall_backs.put("1HG","HG2");
			LYS_fall_backs.put("2HG","HG3");
			LYS_fall_backs.put("1HD","HD2");
			LYS_fall_backs.put("2HD","HD3");
			LYS_fall_backs.put("1HE","HE2");
			LYS_fall_backs.put("2HE","HE3");
			LYS_fall_backs.put("1HZ","HZ1");
			LYS_fall_backs.put("2HZ","HZ2");
			LYS_fall_backs.put("3HZ","HZ3");
			__fall_backs.put("LYS",LYS_fall_backs);
		}
		{
			Map<String, String> MET_fall_backs = new TreeMap<String, String>();
			MET_fall_backs.put("HN","H");
			MET_fall_backs.put("1HB","HB2");
			MET_fall_backs.put("2HB","HB3");
			MET_fall_backs.put("1HG","HG2");
			MET_fall_backs.put("2HG","HG3");
			MET_fall_backs.put("1HE","HE1");
			MET_fall_backs.put("2HE","HE2");
			MET_fall_backs.put("3HE","HE3");
			__fall_backs.put("MET",MET_fall_backs);
		}
		{
			Map<String, String> PHE_fall_backs = new TreeMap<String, String>();
			PHE_fall_backs.put("HN","H");
			PHE_fall_backs.put("1HB","HB2");
			PHE_fall_backs.put("2HB","HB3");
			__fall_backs.put("PHE",PHE_fall_backs);
		}
		{
			// PRO has no HN entry, so any HN name in a PRO row passes through unchanged.
			Map<String, String> PRO_fall_backs = new TreeMap<String, String>();
			PRO_fall_backs.put("1HB","HB2");
			PRO_fall_backs.put("2HB","HB3");
			PRO_fall_backs.put("1HG","HG2");
			PRO_fall_backs.put("2HG","HG3");
			PRO_fall_backs.put("1HD","HD2");
			PRO_fall_backs.put("2HD","HD3");
			__fall_backs.put("PRO",PRO_fall_backs);
		}
		{
			Map<String, String> SER_fall_backs = new TreeMap<String, String>();
			SER_fall_backs.put("HN","H");
			SER_fall_backs.put("1HB","HB2");
			SER_fall_backs.put("2HB","HB3");
			__fall_backs.put("SER",SER_fall_backs);
		}
		{
			Map<String, String> THR_fall_backs = new TreeMap<String, String>();
			THR_fall_backs.put("HN","H");
			THR_fall_backs.put("1HG2","HG21");
			THR_fall_backs.put("2HG2","HG22");
			THR_fall_backs.put("3HG2","HG23");
			__fall_backs.put("THR",THR_fall_backs);
		}
		{
			Map<String, String> TRP_fall_backs = new TreeMap<String, String>();
			TRP_fall_backs.put("HN","H");
			TRP_fall_backs.put("1HB","HB2");
			TRP_fall_backs.put("2HB","HB3");
			__fall_backs.put("TRP",TRP_fall_backs);
		}
		{
			Map<String, String> TYR_fall_backs = new TreeMap<String, String>();
			TYR_fall_backs.put("HN","H");
			TYR_fall_backs.put("1HB","HB2");
			TYR_fall_backs.put("2HB","HB3");
			__fall_backs.put("TYR",TYR_fall_backs);
		}
		{
			Map<String, String> VAL_fall_backs = new TreeMap<String, String>();
			VAL_fall_backs.put("HN","H");
			VAL_fall_backs.put("1HG1","HG11");
			VAL_fall_backs.put("2HG1","HG12");
			VAL_fall_backs.put("3HG1","HG13");
			VAL_fall_backs.put("1HG2","HG21");
			VAL_fall_backs.put("2HG2","HG22");
			VAL_fall_backs.put("3HG2","HG23");
			__fall_backs.put("VAL",VAL_fall_backs);
		}
	}
	
	/**
	 * Rewrites the 4-character atom-name field (zero-based columns 12 to 15) of an ATOM row when
	 * the residue name in columns 17 to 19 has a table and the trimmed atom name is in it. HETATM
	 * and all other rows are returned as they are. The row must be at least 20 characters long,
	 * which nextLine's padding ensures.
	 */
	public String convertOldPdbFormatToNewPdbFormat(String row)
	{
		if(lineType(row).equals(LineType.ATOM))
		{
			String atom_name = row.substring(12,16).trim();
			String res_name = row.substring(17,20).trim();
			Map<String, String> fall_backs = __fall_backs.get(res_name);
			// residues without a rename table are kept unchanged
			if(fall_backs == null)
			{
				return row;
			}
			String new_name = fall_backs.get(atom_name);
			// An atom name absent from the residue's table leaves the row unchanged.
			if(new_name != null)
			{
				// The new name is placed after a leading space and padded to the 4-column field;
				// for example, ARG "1HB" maps to "HB2" and becomes " HB2". A 4-character name is
				// used as is, so the row keeps its width.
				if(new_name.length() == 1)
				{
					new_name = " " +  new_name + "  ";
				} else if (new_name.length() == 2)
				{
					new_name = " " + new_name + " ";
				} else if (new_name.length() == 3)
				{
					new_name = " " + new_name;
				}
				return (row.substring(0, 12) + new_name + row.substring(16, row.length()));
			}
		}
		return row;
	}

	public boolean hasNextProtein()
	{
		return __next_protein != null;
	}

	/**
	 * Returns the buffered protein and immediately scans the next. During that scan __next_protein
	 * still points at the protein being returned, which interpretConnect relies on for CONECT rows
	 * after the last model.
	 */
	public myProtein nextProtein()
	{
		if(__next_protein == null) 
		{
			return null;
		}
		myProtein ret_val = __next_protein;
		__next_protein = scanNextProtein();
		return ret_val;
	}
	
	/**
	 * Builds one protein by pulling lines and switching on __curr_state. It returns at ENDMDL for
	 * each model, returns at END for the remainder of the file, and returns null when that
	 * remainder holds no atoms. Each call makes a fresh myProtein and residue buffer; rows of the
	 * residue being built wait in residue_row until a boundary adds them as a myResidue. Any
	 * unexpected record prints the file name and line number and ends the JVM with exit code 1.
	 */
	private myProtein scanNextProtein()
	{
		myProtein curr_protein = new myProtein();
		String line = null;
		Vector<String> residue_row = new Vector<String> ();
		LineType lt = null;
		while(true)
		{
			switch(__curr_state)
			{
				case Header:
					line = this.nextLine();
					lt = lineType(line);
					switch(lt)
					{
						case HEADER: 
						case DBREF:
						case SEQRES:
							// Header records are concatenated with newlines into the protein built
							// by this call only, so a later model starts with an empty header.
							curr_protein.setHeader(curr_protein.getHeader()+line+'\n');
							__curr_state = States.Header;
							break;
						case MODEL:
							{
								// Columns 10 to 13 hold the model number; a non-numeric value
								// there throws NumberFormatException.
								int model_num = Integer.parseInt(line.substring(10, 14).trim());
								System.out.println("Reading Model: " + model_num);
								__is_model_open = 1;
								__curr_state = States.Model;
							}
							break;
						// The first coordinate row starts the buffer and moves to Atom or Hetatm,
						// where following rows are grouped.
						case ATOM:
							if(!residue_row.isEmpty())
							{
								System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
								System.exit(1);								
							}
							else
							{
								residue_row.add(line);
							}
							__curr_state = States.Atom;
							break;
						case HETATM:
							if(!residue_row.isEmpty())
							{
								System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
								System.exit(1);								
							}
							else
							{
								residue_row.add(line);
							}
							__curr_state = States.Hetatm;
							break;
						default:
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
							System.exit(1);
					}
					break;
				case Remark:
					line = this.nextLine();
					lt = lineType(line);
					break;
				// After MODEL only coordinate rows are accepted; header records or a second MODEL
				// here end the program.
				case Model:
				{
					line = this.nextLine();
					lt = lineType(line);
					switch(lt)
					{
						case ATOM:
							if(!residue_row.isEmpty())
							{
								System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
								System.exit(1);								
							}
							else
							{
								residue_row.add(line);
							}
							__curr_state = States.Atom;
							break;
						case HETATM:
							if(!residue_row.isEmpty())
							{
								System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
								System.exit(1);								
							}
							else
							{
								residue_row.add(line);
							}
							__curr_state = States.Hetatm;
							break;
						default:	
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
							System.exit(1);
					}
				}
				break;
				// Entered after ENDMDL without consuming a line. With a model open, the finished
				// model is returned at once and the flag is set to 2. The next call comes back
				// here, reads the line after ENDMDL, and chooses between another MODEL, trailing
				// CONECT rows, MASTER or END.
				case Endmdl:
					if(__is_model_open == 0) 
					{
						System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: There is no MODEL that matches with this ENDMDL");
						System.exit(1);
					} 
					else if(__is_model_open == 1)
					{
						__is_model_open=2;
						// Every protein is synchronised just before it is returned, both here and
						// in the End state.
						curr_protein.synchronizeProtein();
						return curr_protein;
					}
					else
					{
						line = this.nextLine();
						lt = lineType(line);
						__is_model_open = 0;
					}
					switch(lt)
					{
						case MODEL:
						{
							int model_num = Integer.parseInt(line.substring(10, 14).trim());
							System.out.println("Reading Model: " + model_num);
							__is_model_open = 1;
							__curr_state = States.Model;
						}
						break;
						case CONECT:
							__curr_state = States.Conect;
							interpretConnect(line, curr_protein);
							break;
						case MASTER:
							__curr_state = States.Master;
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"TODO: MASTER row is yet to be handled. So skipping MASTER");
							break;
						case END:
							__curr_state = States.End;
							break;
						default:
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
							System.exit(1);
					}
					break;
				// Every path into Ter adds the finished residue and clears the buffer, which the
				// assert checks when assertions are enabled. A CONECT row directly after TER is
				// rejected here.
				case Ter:
					line = this.nextLine();
					lt = lineType(line);
					assert(residue_row.size() == 0): "Error: Invalid TER state";
					switch(lt)
					{
						case ATOM:
							residue_row.add(line);
							__curr_state = States.Atom; 
							break;
						case HETATM:
							residue_row.add(line);
							__curr_state = States.Hetatm; 
							break;
						case MASTER:
							__curr_state = States.Master;
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"TODO: MASTER row is yet to be handled. So skipping MASTER");
							break;
						case END:
							__curr_state=States.End;
							break;
						case ENDMDL:
							__curr_state = States.Endmdl;
							break;
						default:
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
							System.exit(1);
					}
					break;
				// The MASTER row itself is not parsed; only an END row may follow it.
				case Master:
					line = this.nextLine();
					lt = lineType(line);
					switch(lt)
					{
						case END:
							__curr_state = States.End;
							break;
						default:
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: END is expected");
							System.exit(1);
					}
					break;
				// Reads and prints one more line after END, normally the padded "EOF" sentinel.
				// The state stays End, so any later call reads again and returns null, because its
				// new protein has no atoms.
				case End:
					{
						String curr_line = this.nextLine();
						System.out.println("currLine: " + curr_line);
					}
					System.out.println("Success! The PDB file has been parsed successfully " + this.__input_file_name);
					// An END that follows the last ENDMDL leaves this call's protein empty, so
					// null signals the end of input instead of an empty protein.
					if(curr_protein.numberOfAtoms() == 0)
					{
						__next_protein = null;
					} else {
						__next_protein = curr_protein;
						__next_protein.synchronizeProtein();
					}
					return __next_protein;
				// Collects ATOM rows: a change of residue number in columns 22 to 25, compared
				// with the buffer's first row, closes the residue. For residue numbers 5, 5, 5, 6,
				// the first three rows form one myResidue and the 6 starts the next. Only TER,
				// HETATM or ATOM may follow an ATOM row; ENDMDL, END or CONECT here exit with
				// "Missing TER".
				case Atom:
					line = this.nextLine();
					lt = lineType(line);
					switch(lt)
					{
						case TER:
							curr_protein.addResidue(new myResidue(residue_row));
							residue_row.clear();
							__curr_state = States.Ter;
							break;
						case HETATM:
							curr_protein.addResidue(new myResidue(residue_row));
							residue_row.clear();
							residue_row.add(line);
							__curr_state = States.Hetatm;
							break;
						case ATOM:
							if (!residue_row.isEmpty()) {
								if (Integer.parseInt(line.substring(22, 26).trim()) != Integer.parseInt(residue_row.elementAt(0).substring(22, 26).trim())) {
									// The chain id is taken from column 21 only when a residue
									// closes on a number change, not when it closes on TER or
									// HETATM.
									curr_protein.setChainId(residue_row.elementAt(0).charAt(21));
									curr_protein.addResidue(new myResidue(residue_row));
									residue_row.clear();
									residue_row.add(line);
								} else {
									residue_row.add(line);
								}
							}
							else
							{
								residue_row.add(line);
							}
							__curr_state = States.Atom;
							break;
						default:
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Missing TER");
							System.exit(1);
					}
					break;
				// Collects HETATM rows, grouped by residue number as in Atom. Each accepted record
				// of another type first adds the buffered residue, so the last hetero group is
				// kept when the section changes. END directly after a HETATM row is not accepted.
				case Hetatm:
					line = this.nextLine();
					lt = lineType(line);
					switch(lt)
					{
						case CONECT:
							curr_protein.addResidue(new myResidue(residue_row));
							residue_row.clear();
							__curr_state = States.Conect;
							interpretConnect(line, curr_protein);
							break;
						case MASTER:
							curr_protein.addResidue(new myResidue(residue_row));
							residue_row.clear();
							__curr_state = States.Master;
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"TODO: MASTER row is yet to be handled. So skipping MASTER");
							break;
						case ENDMDL:
							curr_protein.addResidue(new myResidue(residue_row));
							residue_row.clear();
							__curr_state = States.Endmdl;
							break;
						case ATOM:
							curr_protein.addResidue(new myResidue(residue_row));
							residue_row.clear();
							residue_row.add(line);
							__curr_state = States.Atom;
							break;
						case TER:
							curr_protein.addResidue(new myResidue(residue_row));
							residue_row.clear();
							__curr_state = States.Ter;
							break;
						case HETATM:
							if (!residue_row.isEmpty()) {
								if (Integer.parseInt(line.substring(22, 26).trim()) != Integer.parseInt(residue_row.elementAt(0).substring(22, 26).trim())) {
									curr_protein.setChainId(residue_row.elementAt(0).charAt(21));
									curr_protein.addResidue(new myResidue(residue_row));
									residue_row.clear();
									residue_row.add(line);
								} else {
									residue_row.add(line);
								}
							}
							else
							{
								residue_row.add(line);
							}
							__curr_state = States.Hetatm;
							break;
						default:
							// The state and line type are printed to show which transition failed.
							System.out.println(__curr_state + "   " + lt);
							System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: TER or ENDMDL is expected");
							System.exit(1);
					}
					break;
				// Consumes consecutive CONECT rows, applying each at once, until MASTER or END.
				case Conect:
					line = this.nextLine();
					lt = lineType(line);				
					switch(lt)
					{
	        		case CONECT:
	        			__curr_state = States.Conect;
	        			interpretConnect(line, curr_protein);
	        			break;
	        		case MASTER:
	        			__curr_state = States.Master;
	            		System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"TODO: MASTER row is yet to be handled. So skipping MASTER");
	        			break;		        		
					case END:
						__curr_state = States.End;
						break;
					default:
						System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: MASTER/END is expected");
						System.exit(1);
					}
					break;
				default:
					System.out.println(getInputFileName() + ":" + getLineNumber() + ":"+"Error: Invalid row format");
					System.exit(1);
			}
		}
	}
	
	/**
	 * Parses one CONECT row: the atom serial in columns 6 to 10, then up to four bonded serials in
	 * the next four 5-column fields, with a blank field read as 0, meaning absent. Each serial is
	 * found by scanning every atom of the protein, and the last match wins if serials repeat.
	 */
	private void interpretConnect(String line, myProtein curr_protein)
	{
		assert(line.substring(0, 6).trim().equals("CONECT")):"Error: Invalid CONECT row";
		// After the last ENDMDL, curr_protein is empty and __next_protein still holds the model
		// just read, which the CONECT rows bond.
		if(curr_protein.numberOfAtoms() == 0) curr_protein = __next_protein;
		// For example, a row holding 12 in the first field and 15 and 30 in the next two gives
		// fromBond 12 and bondData {15, 30, 0, 0}, so two bonds are added.
		int [] bondData = {0,0,0,0};
		int fromBond = 0;
		String strFromBond = line.substring(6, 11).trim();
		if (!strFromBond.isEmpty())
		{
			fromBond = Integer.parseInt(strFromBond);
		}
		String strToBond0 = line.substring(11, 16).trim();
		if (!strToBond0.isEmpty())
		{
			bondData[0] = Integer.parseInt(strToBond0);
		}
		String strToBond1 = line.substring(16, 21).trim();
		if (!strToBond1.isEmpty())
		{
			bondData[1] = Integer.parseInt(strToBond1);
		}
		String strToBond2 = line.substring(21, 26).trim();
		if (!strToBond2.isEmpty())
		{
			bondData[2] = Integer.parseInt(strToBond2);
		}
		String strToBond3 = line.substring(26, 31).trim();
		if (!strToBond3.isEmpty())
		{
			bondData[3] = Integer.parseInt(strToBond3);
		}
		assert(fromBond != 0):"Error: Invalid CONECT row";
		myAtom from = null;
		for(myResidue curr_res: curr_protein)
		{
			for (myAtom curr_atm: curr_res)
			{
				if (curr_atm.getSerialNumber() == fromBond) from = curr_atm;
			}
		}
		myAtom to0 = null;
		// A zero entry means the field was blank, so its search is skipped and to0 stays null.
		if(bondData[0] != 0)
		{
			for(myResidue curr_res: curr_protein)
			{
				for (myAtom curr_atm: curr_res)
				{
					if (curr_atm.getSerialNumber() == bondData[0]) to0 = curr_atm;
				}
			}
		}
		myAtom to1 = null;
		if(bondData[1] != 0)
		{
			for(myResidue curr_res: curr_protein)
			{
				for (myAtom curr_atm: curr_res)
				{
					if (curr_atm.getSerialNumber() == bondData[1]) to1 = curr_atm;
				}
			}
		}
		myAtom to2 = null;
		if(bondData[2] != 0)
		{
			for(myResidue curr_res: curr_protein)
			{
				for (myAtom curr_atm: curr_res)
				{
					if (curr_atm.getSerialNumber() == bondData[2]) to2 = curr_atm;
				}
			}
		}
		myAtom to3 = null;
		if(bondData[3] != 0)
		{
			for(myResidue curr_res: curr_protein)
			{
				for (myAtom curr_atm: curr_res)
				{
					if (curr_atm.getSerialNumber() == bondData[3]) to3 = curr_atm;
				}
			}
		}
		// now make connections
		if(to0 != null)
		{			
			// Bonds are added only from the first atom toward each target, and target serials not
			// found in the protein add nothing.
			from.addBond(to0);
		}
		if(to1 != null)
		{			
			from.addBond(to1);
		}
		if(to2 != null)
		{			
			from.addBond(to2);
		}
		if(to3 != null)
		{			
			from.addBond(to3);
		}
	}

	/**
	 * Demonstration entry point: parses 1H3D.pdb from the working directory and prints each
	 * protein's counts and sequence, then every residue and atom, plus getVdwRadius for atoms
	 * whose element type is "CA".
	 */
	public static void main(String... args)
	{		
		myPdbParser pdb = new myPdbParser("1H3D.pdb");
		
		// i counts the proteins returned, which is one per model for a multi-model file.
		int i = 1;
		while(pdb.hasNextProtein())
		{
			myProtein protein = pdb.nextProtein();
			System.out.println("Number of Residues: " + protein.numberOfResidues() + " Number of Atoms: " + protein.numberOfAtoms());
			System.out.println("There are " + protein.getSequence().size() + " residues in the following order: " + protein.getSequence().toString());
			System.out.println("IterNum: " + i );
			++i;
			for(myResidue residue : protein)
			{
				System.out.println("Residue Name: " + residue.getResidueName() +" Residue Number: "+residue.getResidueNumber()  + " #Atoms: " + residue.numberOfAtoms() +" #Bonds :"+ residue.numberOfBonds());
				
				for(myAtom atom : residue)
				{
					atom.print();
					if(atom.getElementType().equals("CA")) {
						System.out.println(atom.getVdwRadius());
					}
				}
			}
		}
	}
	
}
