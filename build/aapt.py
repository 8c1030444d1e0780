#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): unpacks each AAR that Maven copied to
target/aar, puts its classes on the class path (target/classes; test-only AARs: target/test-classes), rewrites the few resource forms
that Debian's aapt v1 cannot read, and runs aapt once to make R (target/generated-sources/r) and
the resource package Robolectric loads (target/resources.ap_)."""
import glob, io, os, re, subprocess, zipfile

T = 'target'
CLASSES, R_DIR = os.path.join(T, 'classes'), os.path.join(T, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def fix_values(path):
    s = open(path, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)
    t = re.sub(r'(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
    t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
    if t != s:
        open(path, 'w', encoding='utf-8').write(t)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, 'aar', '*.aar'))):
        out = os.path.join(T, 'aar-unpacked', os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith('META-INF')])
            for f in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
                fix_values(f)
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            packages.append(pkg)
    # AARs that only the tests use (Robolectric's androidx.test): classes alone, for the tests.
    main_aars = set(os.listdir(os.path.join(T, 'aar')))
    for aar in sorted(glob.glob(os.path.join(T, 'aar-test', '*.aar'))):
        if os.path.basename(aar) not in main_aars:
            with zipfile.ZipFile(aar) as z, z.open('classes.jar') as jar:
                with zipfile.ZipFile(io.BytesIO(jar.read())) as classes:
                    classes.extractall(os.path.join(T, 'test-classes'),
                                       [n for n in classes.namelist() if not n.startswith('META-INF')])
    os.makedirs(R_DIR, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-S', 'src/main/res']
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-J', R_DIR, '-F', os.path.join(T, 'resources.ap_'),
            '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(cmd, check=True)


if __name__ == '__main__':
    main()
