import groovy.lang.Closure;
import java.io.File;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.gradle.api.Project;
import org.gradle.api.tasks.Sync;

/**
 * Compiled closure of the build script: configures the "cacheToMavenLocal" Sync task.
 */
public class to_mvn_288dnqbb26q3yoeqtkzlq65vr$_run_closure1 extends Closure implements GeneratedClosure {

    public to_mvn_288dnqbb26q3yoeqtkzlq65vr$_run_closure1(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
    }

    /**
     * Only files get the new path. The cache's own folder tree would be left empty, so
     * includeEmptyDirs is switched off to keep it out.
     */
    public Object doCall(Object it) {
        Sync sync = (Sync) it;
        Project project = sync.getProject();
        // from new File(gradle.gradleUserHomeDir, "caches/modules-2/files-2.1")
        sync.from(new File(project.getGradle().getGradleUserHomeDir(), "caches/modules-2/files-2.1"));
        // into repositories.mavenLocal().url
        sync.into(project.getRepositories().mavenLocal().getUrl());
        // eachFile { path = "<group, dots as folders>/<module>/<version>/<file>" }: drops the sha1 folder
        sync.eachFile(details -> {
            String[] parts = details.getRelativePath().getSegments();
            // Segments are group/module/version/sha1/file, and parts[3] is dropped:
            // com.example.lib/widget/1.2/3f2a/widget-1.2.jar becomes
            // com/example/lib/widget/1.2/widget-1.2.jar. A file with fewer than five segments
            // throws ArrayIndexOutOfBoundsException.
            details.setPath(parts[0].replace('.', '/') + "/" + parts[1] + "/" + parts[2] + "/" + parts[4]);
        });
        // includeEmptyDirs = false
        sync.setIncludeEmptyDirs(false);
        return sync;
    }
}
