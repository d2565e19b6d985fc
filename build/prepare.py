#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), doing what the Android Gradle plugin would:
- unpacks each AAR's classes.jar and libs/*.jar into target/classes, so kotlinc, javac and surefire see them;
- copies the sources to compile (src/main/java and stubs/android/java, less the pom's exclusion list);
- packages the resources with Debian's aapt v1 (R.java for the app and every library package, and the .ap_);
- writes the test_config.properties through which Robolectric finds the manifest and the packaged resources.
Usage: prepare.py <basedir> <buildDir> <excludes (one per line)>"""
import os, re, shutil, subprocess, sys, zipfile

base, build, excludes = sys.argv[1], sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else ''
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# libraries whose resources are left out: the old support library duplicates the androidx attributes
NO_RES = re.compile(r'^com\.android\.support')
# resource priority: a library before the ones it builds on
FIRST = ['com.google.android.material', 'androidx.appcompat.appcompat-', 'androidx.appcompat.appcompat-resources']


def unpack_aars():
    aars = os.path.join(build, 'aars')
    classes = os.path.join(build, 'classes')
    res_root = os.path.join(build, 'aar-res')
    packages, res_dirs = [], []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        stem = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            stamp = os.path.join(classes, 'META-INF', 'aar', stem)
            if not os.path.exists(stamp):
                for entry in z.namelist():
                    if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        with z.open(entry) as jar, zipfile.ZipFile(jar) as inner:
                            for member in inner.namelist():
                                if not member.startswith('META-INF/') and not member.endswith('/'):
                                    inner.extract(member, classes)
                os.makedirs(os.path.dirname(stamp), exist_ok=True)
                open(stamp, 'w').close()
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not res or NO_RES.match(stem):
                continue
            packages.append(package)
            out = os.path.join(res_root, stem)
            if not os.path.isdir(out):
                for entry in res:
                    target = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as f:
                        f.write(fix_for_aapt1(entry, z.read(entry)))
            res_dirs.append((stem, os.path.join(out, 'res')))
    res_dirs.sort(key=lambda r: next((i for i, p in enumerate(FIRST) if r[0].startswith(p)), len(FIRST)))
    return packages, [d for _, d in res_dirs]


def fix_for_aapt1(entry, data):
    """aapt v1 rejects some aapt2-only syntax found in newer AARs."""
    if not entry.endswith('.xml'):
        return data
    text = data.decode('utf-8')
    if entry.startswith('res/values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>',
                      lambda m: '<attr %s>' % re.sub(r'\s*format="[^"]*"', '', m.group(1)), text)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text.encode('utf-8')


def copy_sources():
    skip = {line.strip() for line in excludes.splitlines() if line.strip()}
    out = os.path.join(build, 'src-compile')
    shutil.rmtree(out, ignore_errors=True)
    for root in ('src/main/java', 'stubs/android/java'):
        top = os.path.join(base, root)
        for d, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), top)
                if rel in skip:
                    continue
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(d, f), os.path.join(out, rel))


def package_resources(packages, res_dirs):
    gen = os.path.join(build, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(build, 'app.ap_')
    stub_res = os.path.join(base, 'stubs', 'android', 'res')
    extra = sorted(set(packages) | {'me.goldze.mvvmhabit'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id',
           '-M', os.path.join(base, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', apk, '-S', os.path.join(base, 'src/main/res')]
    if os.path.isdir(stub_res):
        cmd += ['-S', stub_res]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['--extra-packages', ':'.join(extra)]
    subprocess.run(cmd, check=True)
    config = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.oblevia.app\n'
                % (os.path.abspath(os.path.join(base, 'src/main/AndroidManifest.xml')), os.path.abspath(apk)))


packages, res_dirs = unpack_aars()
copy_sources()
package_resources(packages, res_dirs)
