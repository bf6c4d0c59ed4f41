#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java, less the files listed in staged-sources.txt, to target/main-src: the
   sources that the build compiles.
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and
   libs/*.jar go to target/aar-classes and target/classes (test-only AARs to
   target/test-classes), its res/ to
   target/aar-res with the aapt2-only forms that aapt 1 rejects rewritten.
3. Runs Debian's aapt over src/main/res and the AARs' res against framework-res.apk: it writes
   R.java for the app and for each AAR package with resources (target/generated-sources/r) and
   the resources APK that Robolectric reads (target/resources.ap_).
4. Writes com/android/tools/test_config.properties, which points Robolectric at the manifest,
   the resources APK and the app's package.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.brisarix.mypoint'


def staged_list():
    path = os.path.join(BASE, 'staged-sources.txt')
    staged = set()
    with open(path, encoding='utf-8') as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                staged.add(line)
    return staged


def copy_sources():
    src = os.path.join(BASE, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'main-src')
    shutil.rmtree(out, ignore_errors=True)
    staged = staged_list()
    count = 0
    for root, _, files in os.walk(src):
        for name in files:
            path = os.path.join(root, name)
            rel = os.path.relpath(path, src).replace(os.sep, '/')
            if rel in staged:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)
            count += 1
    os.makedirs(out, exist_ok=True)
    print(f'android_build: {count} sources in the build, {len(staged)} staged')


def extract_jars(aar, classes_dir):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with z.open(entry) as jar_file:
                    data = jar_file.read()
                tmp = os.path.join(TARGET, 'aar-tmp.jar')
                with open(tmp, 'wb') as t:
                    t.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for member in jar.namelist():
                        # Kotlin finds top-level functions (viewModelScope ...) through the modules' META-INF/*.kotlin_module.
                        if (member.endswith('.class') and not member.startswith('META-INF/')) or member.endswith('.kotlin_module'):
                            jar.extract(member, classes_dir)
                os.remove(tmp)


# aapt 1 does not know these aapt2 forms.
FIXES = [
    (re.compile(r'<macro\b[^>]*>.*?</macro>', re.S), ''),
    (re.compile(r'(<attr name="android:[^"]+")\s+format="[^"]*"'), r'\1'),
    (re.compile(r'<attr format="[^"]*" (name="android:[^"]+")'), r'<attr \1'),
]


def fix_value(text):
    for pattern, repl in FIXES:
        text = pattern.sub(repl, text)
    # "<id name=..."/> tags become items; percent dimens become fractions of 1.
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<dimen name="[^"]+">)(-?[0-9.]+)%(</dimen>)',
                  lambda m: m.group(1) + str(float(m.group(2)) / 100) + m.group(3), text)
    return text


def unpack_res(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        package = None
        if 'AndroidManifest.xml' in z.namelist():
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            m = re.search(r'package="([^"]+)"', manifest)
            package = m.group(1) if m else None
        has_symbols = 'R.txt' in z.namelist() and z.getinfo('R.txt').file_size > 0
        if not names:
            return None, package, has_symbols
        shutil.rmtree(dest, ignore_errors=True)
        for name in names:
            data = z.read(name)
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if name.startswith('res/values') and name.endswith('.xml'):
                data = fix_value(data.decode('utf-8')).encode('utf-8')
            with open(path, 'wb') as f:
                f.write(data)
        return os.path.join(dest, 'res'), package, has_symbols


def aars(kind):
    folder = os.path.join(TARGET, 'aars', kind)
    if not os.path.isdir(folder):
        return []
    return sorted(os.path.join(folder, n) for n in os.listdir(folder) if n.endswith('.aar'))


def aar_listing(paths):
    return ''.join('%s %d\n' % (os.path.basename(p), os.path.getsize(p)) for p in paths)


def unpack_aars():
    main = aars('main')
    main_names = {os.path.basename(a) for a in main}
    test = [a for a in aars('test') if os.path.basename(a) not in main_names]
    classes = os.path.join(TARGET, 'aar-classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    stamp = os.path.join(TARGET, 'aar-res', '.unpacked')
    res_dirs, packages = [], []
    listing = aar_listing(main) + '--\n' + aar_listing(test)
    fresh = os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(classes)
    for aar in main:
        stem = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, 'aar-res', stem)
        if fresh:
            res = os.path.join(dest, 'res')
            res = res if os.path.isdir(res) else None
            with zipfile.ZipFile(aar) as z:
                manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
                has_symbols = 'R.txt' in z.namelist() and z.getinfo('R.txt').file_size > 0
            m = re.search(r'package="([^"]+)"', manifest)
            package = m.group(1) if m else None
        else:
            extract_jars(aar, classes)
            res, package, has_symbols = unpack_res(aar, dest)
        if res:
            res_dirs.append(res)
        if package and has_symbols and package not in packages:
            packages.append(package)
    if not fresh:
        for aar in test:
            extract_jars(aar, test_classes)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        with open(stamp, 'w') as f:
            f.write(listing)
    # Unpacked resources of an AAR the pom no longer names are dropped.
    stems = {os.path.basename(a)[:-4] for a in main}
    for name in os.listdir(os.path.join(TARGET, 'aar-res')) if main else []:
        if not name.startswith('.') and name not in stems:
            shutil.rmtree(os.path.join(TARGET, 'aar-res', name))
    # Kept apart too, so that scripts/compile_all.py sees the libraries without the app's classes.
    shutil.copytree(classes, os.path.join(TARGET, 'classes'), dirs_exist_ok=True)
    # Copied anew by each build, so that an AAR dropped from the pom leaves no copy behind.
    shutil.rmtree(os.path.join(TARGET, 'aars'), ignore_errors=True)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK_RES, '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = [p for p in packages if p != APP_PACKAGE]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('android_build: aapt failed')


def write_test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    copy_sources()
    res_dirs, packages = unpack_aars()
    run_aapt(res_dirs, packages)
    write_test_config()


if __name__ == '__main__':
    main()
