#!/usr/bin/env python3
"""The all-files compile: compiles every file of src/main/java, the staged ones too, and lists
the errors per file. CI does not run it; it measures the work on files that are still staged.

    python3 scripts/compile_all.py [--list] [--out DIR] [--exclude FILE] [path-prefix ...]

It needs one normal build first (mvn -q compile, or a run that fails in compile), which unpacks
the AARs and generates R. Kotlin is compiled first, over all .kt and .java files, so its errors
are true even while Java files fail. javac then compiles every .java file against the Kotlin
classes it made; where Kotlin failed it falls back to the classes of the last normal build, so
its errors are only true once Kotlin compiles. The output, target/all-files/errors.txt, holds
every error; the summary counts them per file (per area of spec/core-areas.tsv when that file
exists beside the project: ../shared/spec/core-areas.tsv). With path prefixes, only the files
under them are listed. --out puts its work in another folder than target/all-files. --exclude
names a file of paths under src/main/java, one a line, that are left out of both compiles.
"""
import glob
import os
import re
import subprocess
import sys
from collections import defaultdict

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
OUT = os.path.join(TARGET, 'all-files')
SRC = os.path.join(BASE, 'src', 'main', 'java')
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = '2.1.21'


def m2(path):
    found = glob.glob(os.path.join(M2, path))
    if not found:
        sys.exit('compile_all: not in ~/.m2: ' + path + ' (run the normal build once)')
    return found[0]


def build_classpath():
    cp_file = os.path.join(OUT, 'classpath.txt')
    os.makedirs(OUT, exist_ok=True)
    subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(BASE, 'pom.xml'), 'dependency:build-classpath',
                    '-Dmdep.outputFile=' + cp_file, '-Dmdep.includeScope=compile'], check=True)
    with open(cp_file) as f:
        jars = [p for p in f.read().strip().split(os.pathsep) if p.endswith('.jar')]
    return jars + [os.path.join(TARGET, 'aar-classes')]


def sources(ext, roots):
    files = []
    for root in roots:
        for folder, _, names in os.walk(root):
            files += [os.path.join(folder, n) for n in names if n.endswith(ext)]
    return sorted(files)


def run_kotlin(classpath, roots, out):
    compiler = [m2(f'org/jetbrains/kotlin/kotlin-compiler-embeddable/{KOTLIN}/*.jar'),
                m2(f'org/jetbrains/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar'),
                m2(f'org/jetbrains/kotlin/kotlin-script-runtime/{KOTLIN}/*.jar'),
                m2('org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar'),
                m2(f'org/jetbrains/kotlin/kotlin-daemon-embeddable/{KOTLIN}/*.jar'),
                m2('org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar'),
                m2('org/jetbrains/annotations/13.0/annotations-13.0.jar'),
                m2('org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar')]
    plugin = os.path.join(TARGET, 'kotlin-plugins', f'kotlin-parcelize-compiler-{KOTLIN}.jar')
    argfile = os.path.join(OUT, 'kotlinc.args')
    with open(argfile, 'w') as f:
        f.write('\n'.join(['-d', out, '-jvm-target', '17', '-nowarn', '-no-stdlib', '-no-reflect',
                           '-Xnullability-annotations=@android.annotation:warn',
                           '-Xplugin=' + plugin, '-cp', os.pathsep.join(classpath)] + roots))
    result = subprocess.run(['java', '-Xmx4g', '-cp', os.pathsep.join(compiler),
                             'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile],
                            capture_output=True, text=True)
    errors = []
    for line in (result.stdout + result.stderr).splitlines():
        m = re.match(r'^([^:\s]+\.(?:kt|java)):(\d+):(\d+): error: (.*)$', line)
        if m:
            errors.append((os.path.abspath(m.group(1)), int(m.group(2)), m.group(4)))
        elif line.startswith('error: '):
            errors.append(('(kotlinc)', 0, line[7:]))
    return errors, result.returncode == 0


def run_javac(classpath, files, out):
    argfile = os.path.join(OUT, 'javac.args')
    with open(argfile, 'w') as f:
        f.write('\n'.join(['-d', out, '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                           '--release', '17', '-proc:none', '-implicit:none', '-cp',
                           os.pathsep.join(classpath)] + files))
    result = subprocess.run(['javac', '-J-Xmx4g', '@' + argfile], capture_output=True, text=True)
    errors = []
    for line in (result.stdout + result.stderr).splitlines():
        m = re.match(r'^(/[^:]+\.java):(\d+): error: (.*)$', line)
        if m:
            errors.append((m.group(1), int(m.group(2)), m.group(3)))
        elif line.strip().startswith(('symbol:', 'location:')) and errors:
            path, number, message = errors[-1]
            errors[-1] = (path, number, message + ' ' + ' '.join(line.split()))
    return errors


def areas():
    path = os.path.join(os.path.dirname(BASE), 'shared', 'spec', 'core-areas.tsv')
    table = {}
    if os.path.exists(path):
        with open(path) as f:
            for line in f:
                parts = line.rstrip('\n').split('\t')
                if len(parts) == 2:
                    table[parts[0]] = parts[1]
    return table


def main():
    global OUT
    argv = sys.argv[1:]
    if '--out' in argv:
        index = argv.index('--out')
        OUT = os.path.abspath(argv[index + 1])
        del argv[index:index + 2]
    excluded = set()
    if '--exclude' in argv:
        index = argv.index('--exclude')
        with open(argv[index + 1]) as f:
            excluded = {os.path.join(SRC, line.strip()) for line in f if line.strip()}
        del argv[index:index + 2]
    args = [a for a in argv if not a.startswith('--')]
    listing = '--list' in argv
    classpath = build_classpath()
    roots = [SRC, os.path.join(BASE, 'stubs', 'sdk'), os.path.join(TARGET, 'generated-sources', 'r')]
    roots = [r for r in roots if os.path.isdir(r)]
    kt_out = os.path.join(OUT, 'kotlin-classes')
    if excluded:
        roots = [f for f in sources('.kt', roots) + sources('.java', roots) if f not in excluded]
    kt_errors, kt_ok = run_kotlin(classpath, roots, kt_out)
    java_cp = [kt_out if kt_ok else os.path.join(TARGET, 'classes')] + classpath
    java_files = [f for f in roots if f.endswith('.java')] if excluded else sources('.java', roots)
    java_errors = run_javac(java_cp, java_files, os.path.join(OUT, 'java-classes'))
    per_file = defaultdict(list)
    for path, line, msg in kt_errors + java_errors:
        rel = os.path.relpath(path, SRC) if path.startswith(SRC) else path
        per_file[rel].append((line, msg))
    with open(os.path.join(OUT, 'errors.txt'), 'w') as f:
        for rel in sorted(per_file):
            for line, msg in sorted(per_file[rel]):
                f.write(f'{rel}:{line}: {msg}\n')
    table = areas()
    chosen = {rel: errs for rel, errs in per_file.items() if not args or any(rel.startswith(a) for a in args)}
    by_area = defaultdict(lambda: [0, 0])
    for rel, errs in chosen.items():
        area = table.get(rel, '-')
        by_area[area][0] += 1
        by_area[area][1] += len(errs)
    print(f'kotlin: {len(kt_errors)} errors ({"compiles" if kt_ok else "fails"}); java: {len(java_errors)} errors'
          f'{"" if kt_ok else " (against the last normal build, as Kotlin fails)"}')
    for area in sorted(by_area):
        print(f'  {area}: {by_area[area][0]} files, {by_area[area][1]} errors')
    for rel in sorted(chosen, key=lambda r: -len(chosen[r])):
        print(f'{len(chosen[rel]):5d} {rel}')
        if listing:
            for line, msg in sorted(chosen[rel]):
                print(f'        {line}: {msg}')
    print('all errors: ' + os.path.relpath(os.path.join(OUT, 'errors.txt'), BASE))


if __name__ == '__main__':
    main()
