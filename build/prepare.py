#!/usr/bin/env python3
"""Runs before the compilers (pom.xml, generate-sources), with the build folder as its argument.

1. AARs: each one that Maven copied into <target>/aar gives its classes (classes.jar, libs/*.jar) to
   <target>/classes, where both compilers and the tests find them (the folder is laid anew from
   them each time), and its manifest and res/ to a folder of its own beside it.
2. Resources: Debian's aapt builds one table from src/main/res and the AARs' res/ and writes R
   (final fields) for the manifest's package; every package the code takes R from and every AAR's
   package gets an R that extends it, plus R2 (ButterKnife's copy of com.common.android.lib.R); and
   the resource APK that Robolectric loads (test_config.properties points it there).
3. Sources: every .java and .kt file of src/main/java, stubs and the generated R, less the paths
   listed in sources-out.txt (one path a line, from the project's root; '#' starts a comment),
   written to <target>/sources.properties for both compilers.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
RES = os.path.join(ROOT, 'src/main/res')
GEN = os.path.join(TARGET, 'generated-sources/r')
APK = os.path.join(TARGET, 'resources.ap_')
# Packages whose code names R: those that import it, and those that use it unimported from their own package.
R_PACKAGES = ['com.ixtedex', 'com.ixtedex.shudder', 'com.ixtedex.shudder.common', 'com.ixtedex.docclub',
              'peldavan.shudder', 'com.lib', 'com.peldavan.common', 'com.common.android.lib', 'com.bellevik.core',
              'app.ui', 'analytics.facebook', 'com.ixtedex.shudder.ui.activity',
              'com.ixtedex.shudder.ui.featured', 'com.ixtedex.shudder.common.amc',
              'com.ixtedex.shudder.common.amc.ui.debug', 'com.ixtedex.shudder.common.amc.ui.billing',
              'com.ixtedex.shudder.common.amc.ui.player']
SOURCE_ROOTS = [os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs'), GEN]


def manifest_package(path):
    m = re.search(r'package\s*=\s*"([^"]+)"', open(path, encoding='utf-8', errors='replace').read())
    return m.group(1) if m else None


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', dump))


def fix_values(path, known):
    """What aapt v1 can't read in newer AARs' values: the <id> tag, a format given to a framework
    attr, a framework attr it doesn't know, a dimen without a unit, and an attr named twice in one
    styleable."""
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)', r'\1\2', text)
    text = re.sub(r'(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', text)
    # Framework attrs newer than the API 29 framework-res.apk that aapt reads.
    text = re.sub(r'<(attr|item)\b[^>]*?name="android:(\w+)"[^>]*?(/>|>[^<]*</\1>)',
                  lambda m: m.group(0) if m.group(2) in known else '', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>', r'<item name="\1" format="float" type="dimen">\2</item>', text)

    def dedupe(match):
        seen = set()

        def once(attr):
            if attr.group(1) in seen:
                return ''
            seen.add(attr.group(1))
            return attr.group(0)
        return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*/>', once, match.group(0))
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
    open(path, 'w', encoding='utf-8').write(text)


def fix_ids(path):
    """aapt v1 wants '@+id/' where a layout names an id before the view that declares it."""
    text = open(path, encoding='utf-8').read()
    open(path, 'w', encoding='utf-8').write(text.replace('"@id/', '"@+id/'))


def unpack_aars():
    classes = os.path.join(TARGET, 'aar-classes')
    known = None
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
        folder = aar[:-len('.aar')]
        if os.path.isdir(folder):
            continue
        os.makedirs(folder)
        known = known or framework_attrs()
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'AndroidManifest.xml' or (name.startswith('res/') and not name.endswith('/')):
                    z.extract(name, folder)
                    if name.startswith('res/values'):
                        fix_values(os.path.join(folder, name), known)
                    elif name.endswith('.xml'):
                        fix_ids(os.path.join(folder, name))
                elif name.startswith('assets/') and not name.endswith('/'):
                    z.extract(name, folder)
                elif name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                        # Of META-INF, Kotlin needs the module files to find top-level functions.
                        jar.extractall(classes, [n for n in jar.namelist() if not n.startswith('META-INF/')
                                                 or n.endswith('.kotlin_module')])
    # Each build starts from the AARs' classes alone, so no class of a source now left out stays.
    shutil.rmtree(os.path.join(TARGET, 'classes'), ignore_errors=True)
    subprocess.run(['cp', '-al', classes, os.path.join(TARGET, 'classes')], check=True)


def resources():
    res_dirs, packages = [RES], []
    for aar in sorted(d for d in glob.glob(os.path.join(TARGET, 'aar', '*')) if os.path.isdir(d)):
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        pkg = manifest_package(manifest) if os.path.exists(manifest) else None
        if pkg:
            packages.append(pkg)
        # The support library's attrs clash with AndroidX's: only the older version's screens use it.
        if os.path.isdir(os.path.join(aar, 'res')) and not os.path.basename(aar).startswith('com.android.support.'):
            res_dirs.append(os.path.join(aar, 'res'))
    own = manifest_package(MANIFEST)
    os.makedirs(GEN, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-J', GEN, '-F', APK]
    for d in res_dirs:
        cmd += ['-S', d]
    # The AARs' assets (ThreeTenABP's time-zone data, ...) go into the APK as a merge would put them.
    assets = os.path.join(TARGET, 'aar-assets')
    shutil.rmtree(assets, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*', 'assets'))):
        shutil.copytree(aar, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    # One table, so every other package's R only extends the manifest package's R: its nested
    # classes are opened for that, and the fields stay constants (ButterKnife's annotations).
    base = os.path.join(GEN, own.replace('.', '/'), 'R.java')
    text = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', open(base, encoding='utf-8').read())
    # androidx.core reads android:lStar (API 31), which fix_values took out of its styleable: that
    # index falls back to the styleable's own lStar.
    text = re.sub(r'(public static final int ColorStateListItem_)lStar = (\d+);',
                  r'\1lStar = \2;\n        \1android_lStar = \2;', text)
    open(base, 'w', encoding='utf-8').write(text)
    types = re.findall(r'public static class (\w+) \{', text)
    for pkg, name in [(p, 'R') for p in sorted(set(R_PACKAGES + packages) - {own})] + [
            ('com.common.android.lib', 'R2')]:
        folder = os.path.join(GEN, pkg.replace('.', '/'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, name + '.java'), 'w', encoding='utf-8') as r:
            r.write('package %s;\n\npublic final class %s {\n' % (pkg, name))
            for t in types:
                r.write('    public static final class %s extends %s.R.%s {}\n' % (t, own, t))
            r.write('}\n')
    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                            % (MANIFEST, APK, own))


def sources():
    out = set()
    listing = os.path.join(ROOT, 'sources-out.txt')
    if os.path.exists(listing):
        for line in open(listing, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                out.add(os.path.normpath(os.path.join(ROOT, line)))
    kotlin, javac_excludes = [], []
    for root in SOURCE_ROOTS:
        for dirpath, _, files in os.walk(root):
            for f in sorted(files):
                if not f.endswith(('.java', '.kt')):
                    continue
                path = os.path.join(dirpath, f)
                if path in out:
                    if f.endswith('.java'):
                        # '?' for '$': Maven reads '$$' in a value as an escaped '$' (the
                        # Kotlin list below doubles it).
                        javac_excludes.append(os.path.relpath(path, root).replace('$', '?'))
                else:
                    kotlin.append(path)
    with open(os.path.join(TARGET, 'sources.properties'), 'w', encoding='utf-8') as p:
        p.write('kotlin.sources=%s\n' % ','.join(path.replace('$', '$$') for path in kotlin))
        p.write('javac.excludes=%s\n' % (','.join(javac_excludes) or 'none'))


unpack_aars()
resources()
sources()
