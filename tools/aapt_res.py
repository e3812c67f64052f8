#!/usr/bin/env python3
"""Build step (generate-sources): the app's src/main/res merged with the res/ of every unpacked AAR
(target/aar/*, from the initialize phase) into one resource apk and R.java for the app and each
library package, with Debian's aapt (v1, framework API 29); then the Robolectric test config.
Debian's aapt takes the AAR resources only after the fixes in stage() (see BUILD-NOTES)."""
import os, re, shutil, subprocess, sys

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(root, 'target')
aars = os.path.join(target, 'aar')
out = os.path.join(target, 'aapt')
staged = os.path.join(out, 'res-staged')
gen = os.path.join(out, 'gen')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def libraries():
    return [d for d in sorted(os.listdir(aars))
            if d not in ('files', 'test') and os.path.isdir(os.path.join(aars, d, 'res'))
            and os.listdir(os.path.join(aars, d, 'res'))]


def stage():
    shutil.rmtree(staged, ignore_errors=True)
    macros = {}
    for d in libraries():
        for base, _, files in os.walk(os.path.join(aars, d, 'res')):
            for f in files:
                if f.endswith('.xml'):
                    with open(os.path.join(base, f), encoding='utf-8') as fh:
                        macros.update((n, v.strip()) for n, v in MACRO.findall(fh.read()))

    def expand(s):
        for _ in range(5):
            s2 = re.sub(r'@macro/([a-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    for d in libraries():
        res = os.path.join(aars, d, 'res')
        for base, _, files in os.walk(res):
            if re.search(r'-v(3[1-9])\b', os.path.basename(base)):
                continue
            for f in files:
                sp = os.path.join(base, f)
                tp = os.path.join(staged, d, os.path.relpath(sp, res))
                os.makedirs(os.path.dirname(tp), exist_ok=True)
                if not f.endswith('.xml'):
                    shutil.copy(sp, tp)
                    continue
                with open(sp, encoding='utf-8') as fh:
                    s = fh.read()
                s = MACRO.sub('', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
                s = expand(s)
                s = re.sub(r'<attr name="android:lStar"\s*/>', '', s)
                s = s.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                              '<fraction name="m3_fab_corner_size">30%</fraction>')
                s = s.replace('@dimen/m3_fab_corner_size', '@fraction/m3_fab_corner_size')
                s = re.sub(r'\s(?:android|app):lStar="[^"]*"', '', s)
                if '/layout' in base:
                    s = s.replace('"@id/', '"@+id/')
                with open(tp, 'w', encoding='utf-8') as fh:
                    fh.write(s)


def main():
    if not all(os.path.isdir(os.path.join(staged, d)) for d in libraries()):
        stage()
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = []
    for d in libraries():
        with open(os.path.join(aars, d, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
    manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-S', os.path.join(root, 'src/main/res')]
    for d in libraries():
        cmd += ['-S', os.path.join(staged, d)]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(packages),
            '-F', os.path.join(out, 'res.apk')]
    subprocess.run(cmd, check=True)
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar, dropped above: a stand-in index
    for base, _, files in os.walk(gen):
        for f in files:
            p = os.path.join(base, f)
            with open(p, encoding='utf-8') as fh:
                s = fh.read()
            m = re.search(r'public static final int ColorStateListItem_lStar = (\d+);', s)
            if m:
                s = s.replace(m.group(0), m.group(0) + '\n        public static final int '
                              'ColorStateListItem_android_lStar = %s;' % m.group(1))
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(s)
    cfg = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\n'
                 'android_custom_package=com.belralio.box\n' % (manifest, os.path.join(out, 'res.apk')))


if __name__ == '__main__':
    main()
