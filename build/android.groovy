// Android part of the Maven build, run in `validate`:
// - resolves the Android libraries named in the pom (AARs and the jars they need), takes the
//   highest version of each, unpacks them and puts their classes on the compile and test class paths;
// - compiles the app's resources with the libraries' through Debian's aapt (R for the app and for
//   each library package), merges the manifests and writes Robolectric's test_config.properties;
// - builds the first-commit sources except those on the pom's notBuilt list, with stubs/.
import groovy.xml.XmlUtil
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Dependency
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

import java.nio.file.Files
import java.util.zip.ZipFile

def base = project.basedir
def out = new File(project.build.directory, 'android')
out.mkdirs()
def props = project.properties
def appPackage = props['android.package']
def framework = new File('/usr/share/android-framework-res/framework-res.apk')
def repoSystem = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories

// ---- libraries ------------------------------------------------------------------------------
def declared = project.dependencies.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
def cleanVersion = { String v ->
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) v = v.substring(1).split(/[,\])]/)[0].trim()
    v
}
def collect = { String list, Map known ->
    def best = [:]
    def queue = new ArrayDeque(list.trim().split(/\s+/).toList())
    while (!queue.isEmpty()) {
        def (g, a, v) = queue.poll().split(':')
        def ga = "$g:$a".toString()
        if (g == 'org.jetbrains.kotlin' || declared.contains(ga) || known.containsKey(ga)) continue
        if (best[ga] && new ComparableVersion(best[ga]) >= new ComparableVersion(v)) continue
        best[ga] = v
        def desc = repoSystem.readArtifactDescriptor(rs,
                new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
        desc.dependencies.each { d ->
            if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
            def art = d.artifact
            queue.add("${art.groupId}:${art.artifactId}:${cleanVersion(art.version)}".toString())
        }
    }
    best
}
def resolve = { String g, String a, String v ->
    for (ext in ['aar', 'jar']) {
        try {
            def file = repoSystem.resolveArtifact(rs,
                    new ArtifactRequest(new DefaultArtifact(g, a, ext, v), repos, null)).artifact.file
            if (ext == 'jar' || file.length() > 0) return [ext, file]
        } catch (Exception ignored) {
        }
    }
    throw new IllegalStateException("cannot resolve $g:$a:$v")
}

def libraries = []   // [name, dir] of unpacked AARs, in order
def mainLibraries = [:]
def classpath = []
def addJars = { String list, String scope ->
    def found = collect(list, mainLibraries)
    if (scope == 'compile') mainLibraries.putAll(found)
    found.each { ga, v ->
        log.info("android library $ga:$v")
        def (g, a) = ga.split(':')
        def (ext, file) = resolve(g, a, v)
        def jars = []
        if (ext == 'jar') {
            jars << file
        } else {
            def dir = new File(out, "aar/$g-$a-$v")
            if (!new File(dir, '.done').exists()) {
                dir.deleteDir()
                new ZipFile(file).withCloseable { zip ->
                    zip.entries().each { e ->
                        def f = new File(dir, e.name)
                        if (e.directory) { f.mkdirs(); return }
                        f.parentFile.mkdirs()
                        f.withOutputStream { os -> os << zip.getInputStream(e) }
                    }
                }
                new File(dir, '.done').text = ''
            }
            libraries << ["$g-$a", dir]
            if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
            new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
        }
        jars.eachWithIndex { jar, i ->
            def dep = new Dependency(groupId: g, artifactId: i == 0 ? a : "$a-lib$i", version: v,
                    scope: 'system', systemPath: jar.absolutePath)
            project.model.addDependency(dep)
            classpath << jar.absolutePath
        }
    }
}
addJars(props['android.libraries'], 'compile')
addJars(props['android.testLibraries'], 'test')
project.setDependencyArtifacts(null)
new File(out, 'classpath.txt').text = classpath.join('\n') + '\n'

// ---- sources --------------------------------------------------------------------------------
def srcMain = new File(base, 'src/main/java')
def notBuilt = (props['notBuilt'] ?: '').trim().split(/\s+/).findAll { it } as Set
def unknown = notBuilt.findAll { !new File(srcMain, it).exists() }
if (unknown) throw new IllegalStateException("notBuilt names missing files: $unknown")
def mirror = new File(out, 'src')
mirror.deleteDir()
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcMain.toPath().relativize(f.toPath()).toString()
    if (notBuilt.contains(rel)) return
    def link = new File(mirror, rel)
    link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), f.toPath())
}
def rDir = new File(out, 'r')
project.compileSourceRoots.clear()
project.addCompileSourceRoot(mirror.path)
project.addCompileSourceRoot(new File(base, 'stubs/java').path)
project.addCompileSourceRoot(rDir.path)

// ---- resources ------------------------------------------------------------------------------
def publicAttrs = new File(out, 'framework-attrs.txt')
if (!publicAttrs.exists()) {
    def dump = ['aapt', 'dump', 'resources', framework.path].execute().text
    publicAttrs.text = (dump =~ /spec resource 0x\w+ android:attr\/(\w+): flags=0x40000000/)
            .collect { it[1] }.join('\n')
}
def knownAttrs = publicAttrs.readLines() as Set
def unknownAttrs = [] as Set

def xmlText = { File f -> f.getText('UTF-8') }
// aapt v1 with the API-29 framework does not read some of what current AARs hold: rewrite a copy.
def prepareRes = { File src, File dst, Map macros ->
    dst.deleteDir()
    def ids = [] as Set
    def declaredIds = [] as Set
    src.eachDir { dir ->
        def m = dir.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) >= 30) return
        def name = dir.name.startsWith('navigation') ? dir.name.replace('navigation', 'xml') : dir.name
        dir.eachFile { f ->
            def target = new File(dst, "$name/${f.name}")
            target.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { Files.copy(f.toPath(), target.toPath()); return }
            def text = xmlText(f)
            macros.each { k, v -> text = text.replace("@macro/$k\"", "$v\"").replace("@macro/$k<", "$v<") }
            text = text.replace('@navigation/', '@xml/')
            (text =~ /@\+id\/(\w+)/).each { ids << it[1] }
            if (name.startsWith('values')) {
                text = text.replaceAll(/<macro\b[^>]*>[\s\S]*?<\/macro>/, '')
                text = text.replaceAll(/<id\s+name=/, '<item type="id" name=')
                (text =~ /<item\s+type="id"\s+name="(\w+)"/).each { declaredIds << it[1] }
                (text =~ /<item\s+name="(\w+)"\s+type="id"/).each { declaredIds << it[1] }
                text = text.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
                    def seen = [] as Set
                    block.readLines().findAll { line ->
                        def a = line =~ /<attr\s+name="([\w:]+)"/
                        !a.find() || seen.add(a.group(1))
                    }.join('\n').replaceAll(/<attr\b[^>]*?name="android:(\w+)"[^>]*?(\/?)>/) { all, attr, close ->
                        if (knownAttrs.contains(attr)) return "<attr name=\"android:$attr\"$close>"
                        unknownAttrs << attr
                        "<attr name=\"android_$attr\"$close>"
                    }
                }
                text = text.replaceAll(/<item\s+name="android:(\w+)"[^>]*>[^<]*<\/item>/) { all, attr ->
                    knownAttrs.contains(attr) ? all : ''
                }
                text = text.replaceAll(/<dimen name="(\w+)">([\d.]+%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
            } else {
                text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, attr -> knownAttrs.contains(attr) ? all : '' }
                if (text.contains('<aapt:attr')) {
                    def doc = groovy.xml.DOMBuilder.parse(new StringReader(text), false, true)
                    def n = 0
                    def extract
                    extract = { org.w3c.dom.Element el ->
                        def kids = el.childNodes
                        for (int i = kids.length - 1; i >= 0; i--) {
                            def k = kids.item(i)
                            if (!(k instanceof org.w3c.dom.Element)) continue
                            extract(k)
                            if (k.tagName == 'aapt:attr') {
                                def inner = (0..<k.childNodes.length).collect { k.childNodes.item(it) }
                                        .find { it instanceof org.w3c.dom.Element }
                                def resName = "${f.name - '.xml'}__${n++}"
                                inner.setAttribute('xmlns:android', 'http://schemas.android.com/apk/res/android')
                                def part = new File(dst, "drawable/${resName}.xml")
                                part.parentFile.mkdirs()
                                part.text = XmlUtil.serialize(inner)
                                el.setAttribute(k.getAttribute('name'), "@drawable/$resName")
                                el.removeChild(k)
                            }
                        }
                    }
                    extract(doc.documentElement)
                    text = XmlUtil.serialize(doc.documentElement)
                }
            }
            target.setText(text, 'UTF-8')
        }
    }
    def missing = ids - declaredIds
    if (missing) {
        def f = new File(dst, 'values/zz_ids.xml')
        f.parentFile.mkdirs()
        f.text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
                missing.sort().collect { "  <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n'
    }
}

def macros = [:]
libraries.each { name, dir ->
    def res = new File(dir, 'res')
    if (res.directory) res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.parentFile.name.startsWith('values') && f.name.endsWith('.xml'))
            (xmlText(f) =~ /<macro\s+name="(\w+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
}
def resDirs = []
def stamp = new File(out, 'res/.stamp')
def libKey = libraries.collect { it[0] + it[1].name }.join(',')
def libsReady = stamp.exists() && stamp.text == libKey
libraries.each { name, dir ->
    def res = new File(dir, 'res')
    if (!res.directory || !res.list()) return
    def dst = new File(out, "res/$name")
    if (!libsReady) prepareRes(res, dst, macros)
    resDirs << dst
}
def attrsFile = new File(out, 'res/zz_attrs/values/attrs.xml')
if (!libsReady) {
    attrsFile.parentFile.mkdirs()
    attrsFile.text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            unknownAttrs.sort().collect { "  <attr name=\"android_$it\"/>" }.join('\n') + '\n</resources>\n'
    stamp.text = libKey
}
def appRes = new File(out, 'res/app')
prepareRes(new File(base, 'src/main/res'), appRes, macros)

// merged manifest: the app's, with the libraries' permissions and application children
def manifestNs = 'http://schemas.android.com/apk/res/android'
def appManifest = groovy.xml.DOMBuilder.parse(new FileReader(new File(base, 'src/main/AndroidManifest.xml')), false, true)
def root = appManifest.documentElement
def application = root.getElementsByTagName('application').item(0)
libraries.each { name, dir ->
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!mf.exists()) return
    def doc = groovy.xml.DOMBuilder.parse(new StringReader(xmlText(mf).replace('${applicationId}', appPackage)), false, true)
    def lib = doc.documentElement
    def existing = { String tag, String n ->
        def list = root.getElementsByTagName(tag)
        (0..<list.length).any { list.item(it).getAttributeNS(manifestNs, 'name') == n }
    }
    def perms = lib.getElementsByTagName('uses-permission')
    (0..<perms.length).each {
        def p = perms.item(it)
        if (!existing('uses-permission', p.getAttributeNS(manifestNs, 'name')))
            root.insertBefore(appManifest.importNode(p, true), application)
    }
    def libApp = lib.getElementsByTagName('application').item(0)
    if (!libApp) return
    (0..<libApp.childNodes.length).each {
        def c = libApp.childNodes.item(it)
        if (!(c instanceof org.w3c.dom.Element)) return
        def n = c.getAttributeNS(manifestNs, 'name')
        def list = application.getElementsByTagName(c.tagName)
        def same = (0..<list.length).collect { list.item(it) }.find { it.getAttributeNS(manifestNs, 'name') == n }
        if (same) {
            def metas = c.getElementsByTagName('meta-data')
            (0..<metas.length).each { same.appendChild(appManifest.importNode(metas.item(it), true)) }
        } else {
            application.appendChild(appManifest.importNode(c, true))
        }
    }
}
def clean
clean = { org.w3c.dom.Element el ->
    def attrs = el.attributes
    for (int i = attrs.length - 1; i >= 0; i--) {
        def a = attrs.item(i)
        if (a.namespaceURI == 'http://schemas.android.com/tools' ||
                (a.namespaceURI == manifestNs && !knownAttrs.contains(a.localName)))
            el.removeAttributeNode(a)
    }
    (0..<el.childNodes.length).each { def c = el.childNodes.item(it); if (c instanceof org.w3c.dom.Element) clean(c) }
}
clean(root)
def mergedManifest = new File(out, 'AndroidManifest.xml')
mergedManifest.text = XmlUtil.serialize(root)

// aapt
rDir.deleteDir(); rDir.mkdirs()
def symbols = new File(out, 'symbols'); symbols.deleteDir(); symbols.mkdirs()
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', mergedManifest.path, '-I', framework.path, '--min-sdk-version', '21',
           '--target-sdk-version', props['android.targetSdk'], '-J', rDir.path, '-F', apk.path,
           '--output-text-symbols', symbols.path, '-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-S', attrsFile.parentFile.parentFile.path]
def assets = new File(base, 'src/main/assets')
if (assets.directory) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

// R of each library package, with the final ids
def finalIds = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    finalIds["${p[1]} ${p[2]}".toString()] = [p[0], p[3]]
}
libraries.each { name, dir ->
    def rTxt = new File(dir, 'R.txt')
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!rTxt.exists() || !mf.exists()) return
    def pkg = (xmlText(mf) =~ /package="([\w.]+)"/)[0][1]
    if (pkg == appPackage) return
    def types = [:].withDefault { [] }
    rTxt.eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length < 4) return
        def id = finalIds["${p[1]} ${p[2]}".toString()]
        if (!id) return
        def value = id[0] == 'int[]' ? "{ ${id[1].replaceAll(/[{}]/, '').trim()} }" : id[1]
        types[p[1]] << "    public static ${id[0]} ${p[2]} = $value;"
    }
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    if (f.exists()) return
    f.parentFile.mkdirs()
    f.text = "package $pkg;\n\npublic final class R {\n" + types.collect { t, lines ->
        "  public static final class $t {\n${lines.unique().join('\n')}\n  }\n"
    }.join('') + "}\n"
}

// Robolectric reads the app's manifest, resources and assets from here
def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${mergedManifest.path}
android_merged_resources=${appRes.path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=$appPackage
"""
