package org.torvaren;

import java.io.File;
import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class JArchitectTask extends Task {
	//要设置的三个属性
	private File outputDirectory;
	private File jdprojpath;
	private String jarchitectpath;
	
	public void execute() throws BuildException {
		// Builds one argument for each part, so paths containing spaces are not
		// split into separate arguments by exec; a null attribute throws NullPointerException
		// here.
		String[] command = { jarchitectpath + File.separator + "JArchitect.Console.exe", jdprojpath.getAbsolutePath(), "/OutDir", outputDirectory.getAbsolutePath() };
		try {
			// The build waits for the process to end before it goes on,
			// and its exit code is ignored.
			new ProcessBuilder( command ).inheritIO().start().waitFor();
		} catch (IOException e) {
			// A launch failure fails the build; a failed run
			// still succeeds.
			throw new BuildException( e );
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void setOutputDirectory(File outputDirectory) {
		this.outputDirectory = outputDirectory;
	}

	public void setJarchitectpath(String jarchitectpath) {
		this.jarchitectpath = jarchitectpath;
	}

	public void setJdprojpath(File jdprojpath) {
		this.jdprojpath = jdprojpath;
	}

	
	
	public static void main(String[] args)
	{

	}
	
}
