/*
 * Runs a Gradle project script whose run method reads the tasks container, registers a Sync task
 * configured by a closure class, and makes that task the project default. Dynamic Groovy calls go
 * through a static call-site array. That array is built lazily from three method names, passed to
 * Gradle's instrumentation and held behind a soft reference, so it is rebuilt if the garbage
 * collector clears it. The site indexes used in run must match the name slots filled in
 * populateCallSiteNames.
 */
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.tasks.Sync;

/**
 * Compiled Gradle build script: registers the "cacheToMavenLocal" Sync task
 * and makes it the default task.
 */
public class to_mvn_288dnqbb26q3yoeqtkzlq65vr extends ProjectScript implements org.gradle.internal.scripts.ScriptOrigin {

    public String getOriginalClassName() { return originalClassName; }

    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "0b52181126dcf7faaac6bc343e450ae3";
    public String getContentHash() { return contentHash; }

    public to_mvn_288dnqbb26q3yoeqtkzlq65vr() {
        super();
        // Building the call-site array here fills the static cache before run first needs it.
        getCallSiteArray();
    }

    public Object run() {
        try {
        CallSite[] sites = getCallSiteArray();
        // tasks.register("cacheToMavenLocal", Sync) { ... }
        sites[0].call(sites[1].callGroovyObjectGetProperty(this), "cacheToMavenLocal", Sync.class,
                new to_mvn_288dnqbb26q3yoeqtkzlq65vr$_run_closure1(this, this));
        // defaultTasks("cacheToMavenLocal")
        return sites[2].callCurrent(this, "cacheToMavenLocal");
        } catch (Throwable t) {
            // Any Throwable, checked ones included, is rethrown unchecked, so run declares no
            // checked exceptions.
            throw org.gradle.internal.UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected groovy.lang.MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from the Groovy runtime; only this exact class uses the
        // cached ClassInfo.
        if (getClass() != to_mvn_288dnqbb26q3yoeqtkzlq65vr.class) return org.codehaus.groovy.runtime.ScriptBytecodeAdapter.initMetaClass(this);
        else {
            org.codehaus.groovy.reflection.ClassInfo classInfo = staticClassInfo;
            // The ClassInfo is stored in the static field on first use, so later calls skip the
            // lookup.
            if (classInfo == null) staticClassInfo = (classInfo = org.codehaus.groovy.reflection.ClassInfo.getClassInfo(getClass()));
            return classInfo.getMetaClass();
        }
    }

    private static void populateCallSiteNames(String[] names) {
        // Slot 0 is register, invoked on the tasks property read through slot 1; slot 2 is
        // defaultTasks.
        names[0] = "register";
        names[1] = "tasks";
        names[2] = "defaultTasks";
    }

    private static org.codehaus.groovy.runtime.callsite.CallSiteArray createCallSiteArray() {
        String[] names = new String[3];
        populateCallSiteNames(names);
        return new org.codehaus.groovy.runtime.callsite.CallSiteArray(to_mvn_288dnqbb26q3yoeqtkzlq65vr.class, names);
    }

    private static java.lang.ref.SoftReference callSiteArrayRef;
    private static CallSite[] getCallSiteArray() {
        org.codehaus.groovy.runtime.callsite.CallSiteArray ref;
        // The array is rebuilt when it was never made or when the soft reference has been cleared
        // under memory pressure.
        if (callSiteArrayRef == null || (ref = (org.codehaus.groovy.runtime.callsite.CallSiteArray) callSiteArrayRef.get()) == null) {
            ref = instrumentedCallSiteArray();
            callSiteArrayRef = new java.lang.ref.SoftReference(ref);
        }
        return ref.array;
    }

    public static transient boolean useStaticMetaClass;
    private static org.codehaus.groovy.reflection.ClassInfo staticClassInfo;

    private static org.codehaus.groovy.runtime.callsite.CallSiteArray instrumentedCallSiteArray() {
        org.codehaus.groovy.runtime.callsite.CallSiteArray result = createCallSiteArray();
        // Gradle's instrumentation hook receives each freshly built array before it is cached.
        org.gradle.internal.classpath.Instrumented.groovyCallSites(result);
        return result;
    }
}
