/*
 * Seeds a scratch Gradle module cache and a destination holding a stale file, points the runner at
 * both through system properties, runs BuildScriptRunner.main, then compares the destination's
 * sorted relative paths.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptRunnerTest {

    @TempDir Path dir;

    /** Runs the start on a scratch cache holding these files; lists the destination. */
    private List<String> run(String... cacheFiles) throws Exception {
        Path cache = dir.resolve("home/caches/modules-2/files-2.1"), repo = dir.resolve("repo");
        for (String file : cacheFiles) {
            Files.createDirectories(cache.resolve(file).getParent());
            // Each file's content is its own cache path, so a copied file can be traced back to
            // its source.
            Files.writeString(cache.resolve(file), file);
        }
        Files.createDirectories(repo.resolve("old"));
        Files.writeString(repo.resolve("old/stale.jar"), "stale");
        System.setProperty("gradle.user.home", dir.resolve("home").toString());
        System.setProperty("maven.repo.local", repo.toString());
        BuildScriptRunner.main(new String[0]);
        try (Stream<Path> paths = Files.walk(repo)) {
            // Files.walk yields the start folder first, so skip(1) leaves only entries below repo.
            return paths.skip(1).map(path -> repo.relativize(path).toString()).sorted().collect(Collectors.toList());
        }
    }

    @Test
    void syncsTheModuleCacheIntoMavenLayout() throws Exception {
        List<String> repo = run("com.example.lib/widget/1.2/3f2a/widget-1.2.jar",
                "com.example.lib/widget/1.2/9b1c/widget-1.2.pom", "junit/junit/4.13/aa11/junit-4.13.jar");
        // For example, com.example.lib/widget/1.2/3f2a/widget-1.2.jar lands at
        // com/example/lib/widget/1.2/widget-1.2.jar, and old/stale.jar is gone because Sync
        // removes what it did not copy.
        assertEquals(List.of("com", "com/example", "com/example/lib", "com/example/lib/widget",
                "com/example/lib/widget/1.2", "com/example/lib/widget/1.2/widget-1.2.jar",
                "com/example/lib/widget/1.2/widget-1.2.pom", "junit", "junit/junit", "junit/junit/4.13",
                "junit/junit/4.13/junit-4.13.jar"), repo);
        assertEquals("com.example.lib/widget/1.2/9b1c/widget-1.2.pom",
                Files.readString(dir.resolve("repo/com/example/lib/widget/1.2/widget-1.2.pom")));
    }

    @Test
    void leavesTheDestinationAloneWhenTheCacheIsEmpty() throws Exception {
        // An empty cache makes the task NO-SOURCE, so its actions never run and the stale file
        // stays.
        assertEquals(List.of("old", "old/stale.jar"), run());
    }
}
