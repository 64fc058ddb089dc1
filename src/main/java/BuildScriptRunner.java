import java.io.File;
import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Start: runs the compiled build script, then its default tasks, as Gradle does for a build with
 * no task named.
 */
public class BuildScriptRunner {

    public static void main(String[] args) {
        // The Gradle user home as Gradle takes it: gradle.user.home, GRADLE_USER_HOME, else ~/.gradle.
        String home = System.getProperty("gradle.user.home", System.getenv("GRADLE_USER_HOME"));
        File gradleUserHome = home != null ? new File(home) : new File(System.getProperty("user.home"), ".gradle");
        Project project = ProjectBuilder.builder().withGradleUserHomeDir(gradleUserHome).build();
        to_mvn_288dnqbb26q3yoeqtkzlq65vr script = new to_mvn_288dnqbb26q3yoeqtkzlq65vr();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        for (String name : project.getDefaultTasks()) {
            Task task = project.getTasks().getByName(name);
            // An empty source set reports the Sync as NO-SOURCE and skips its actions, so an empty
            // cache leaves the destination as it was instead of emptying it.
            boolean noSource = task.getInputs().getSourceFiles().isEmpty();
            System.out.println("> Task " + task.getPath() + (noSource ? " NO-SOURCE" : ""));
            // Only the task's own actions run, in order; tasks it depends on are not run.
            if (!noSource) for (Action<? super Task> action : task.getActions()) action.execute(task);
        }
    }
}
