/*
 * Tests an Ant task. The first test runs the "analyse" target from example.xml on an empty project
 * file in a temporary folder and checks that the report contains that file's absolute path. The
 * second expects execute to throw a BuildException when the console path does not exist.
 */
package org.torvaren;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JArchitectTaskTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void buildWaitsForReport() throws Exception {
		// The space in the folder name puts a space into the path, which the report must still
		// contain whole.
		File jdproj = new File( folder.newFolder( "my app" ), "app.jdproj" );
		jdproj.createNewFile();
		Project project = new Project();
		// This is set as a user property before configureProject, so example.xml can read it and
		// cannot override it.
		project.setUserProperty( "jdproj", jdproj.getPath() );
		project.init();
		ProjectHelper.configureProject( project, new File( "example.xml" ) );
		project.executeTarget( "analyse" );
		String report = new String( Files.readAllBytes( new File( "target/jarchitect/report.txt" ).toPath() ) );
		assertTrue( report, report.contains( jdproj.getAbsolutePath() ) );
	}

	@Test(expected = BuildException.class)
	public void missingConsoleFailsBuild() {
		JArchitectTask task = new JArchitectTask();
		// "missing" is a relative path that names no existing console.
		task.setJarchitectpath( "missing" );
		task.setJdprojpath( folder.getRoot() );
		task.setOutputDirectory( folder.getRoot() );
		task.execute();
	}
}
