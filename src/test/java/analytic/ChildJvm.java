package analytic;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a main in a child JVM, for the paths that end the process.
 */
public class ChildJvm {

	public final int __exit_status;
	public final String __output;

	public ChildJvm (File dir,String main_class,String... args) throws Exception {
		List <String> command=new ArrayList <String> (Arrays.asList(
			System.getProperty("java.home")+"/bin/java",
			"-cp",System.getProperty("java.class.path"),main_class));
		command.addAll(Arrays.asList(args));
		Process p=new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
		__output=new String(p.getInputStream().readAllBytes(),StandardCharsets.UTF_8);
		__exit_status=p.waitFor();
	}
}
