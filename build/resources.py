#!/usr/bin/env python3
"""Android resources for the Maven build, run by pom.xml before the sources compile.

- Unzips each AAR (target/aars) and puts its classes.jar and libs/*.jar into target/classes, with
  the old support-library names some of them still use changed to their AndroidX ones (JETIFY).
- Writes src/main/res/values/public.xml: each resource src/main/res defines, pinned to the id the
  committed R.java files give its name, so those files keep their values.
- Compiles the AARs' res/ and src/main/res with aapt2 and links them against Debian's
  framework-res.apk into target/resources.apk.
- Writes an R class for each AAR package from its R.txt, with the linked ids.
- Writes com/android/tools/test_config.properties, where Robolectric finds the app.
"""
import glob, os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
RES = os.path.join(BASE, 'src/main/res')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
COMMITTED_R = ['com/taltalia/app', 'org/valdarix/common', 'org/talvonia/imagepicker', 'valdarix/org/lib']
# Support-library classes the served AARs still name, in the AndroidX classes that replaced them.
JETIFY = [
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
    (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
    (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/annotation/', b'androidx/annotation/'),
]
FILE_TYPES = ('anim', 'animator', 'drawable', 'font', 'layout', 'mipmap', 'raw', 'xml', 'color', 'menu')


def run(*cmd):
    subprocess.run(cmd, check=True)


def jetify(data):
    """A class file with the JETIFY names changed in its constant pool's UTF-8 entries."""
    if b'android/support/' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    n = 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_aars():
    """Returns (package, R.txt path, compiled res zip) for each AAR."""
    libs = []
    os.makedirs(os.path.join(T, 'aapt'), exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            # META-INF keeps the Kotlin module files that name each jar's top-level functions.
                            if entry.endswith('/') or entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                                continue
                            path = os.path.join(T, 'classes', entry)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            data = z.read(entry)
                            open(path, 'wb').write(jetify(data) if entry.endswith('.class') else data)
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
        flat = None
        if glob.glob(os.path.join(out, 'res', '*')):
            flat = os.path.join(T, 'aapt', name + '.zip')
            if not os.path.exists(flat):
                run('aapt2', 'compile', '--dir', os.path.join(out, 'res'), '-o', flat)
        libs.append((package, os.path.join(out, 'R.txt'), flat))
    return libs


def committed_ids():
    ids = {}
    for pkg in COMMITTED_R:
        kind = None
        for line in open(os.path.join(BASE, 'src/main/java', pkg, 'R.java')):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def defined_names():
    names = set()
    for path in glob.glob(os.path.join(RES, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        text = open(path, errors='ignore').read() if path.endswith('.xml') else ''
        if folder == 'values':
            if path.endswith('public.xml'):
                continue
            for tag, name in re.findall(r'<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array)\s+name="([^"]+)"', text):
                kind = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                if not name.startswith('android:'):
                    names.add((kind, name))
            names.update(('id', n) for n in re.findall(r'<item\s+(?:name="([^"]+)"\s+type="id"|type="id"\s+name="[^"]+")', text) if n)
        elif folder in FILE_TYPES:
            names.add((folder, os.path.basename(path).split('.')[0]))
        names.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
    return names


def write_public():
    ids, names = committed_ids(), defined_names()
    rows = sorted((ids[(k, n.replace('.', '_'))], (k, n)) for k, n in names if (k, n.replace('.', '_')) in ids)
    text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/resources.py: the ids of the committed R.java files. -->\n<resources>\n'
    text += ''.join(f'    <public type="{k}" name="{n}" id="0x{i:08x}" />\n' for i, (k, n) in rows)
    text += '</resources>\n'
    path = os.path.join(RES, 'values', 'public.xml')
    if not os.path.exists(path) or open(path).read() != text:
        open(path, 'w').write(text)


def symbols(path):
    out = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return out


def write_library_r(libs):
    final = symbols(os.path.join(T, 'R.txt'))
    skip = {p.replace('/', '.') for p in COMMITTED_R}
    done = set()
    for package, rtxt, _ in libs:
        if package in skip or package in done or not os.path.exists(rtxt):
            continue
        done.add(package)
        by_type = {}
        for key in symbols(rtxt):
            if key in final:
                by_type.setdefault(key[0], []).append(key[1])
        body = ''
        for kind in sorted(by_type):
            body += f'  public static final class {kind} {{\n'
            for name in sorted(by_type[kind]):
                jtype, value = final[(kind, name)]
                body += f'    public static final {jtype} {name} = {value};\n'
            body += '  }\n'
        folder = os.path.join(T, 'generated-sources', 'r', *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, 'R.java'), 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def main():
    # pom.xml copies the sources in the build here afresh; a file taken out of the build must not stay.
    shutil.rmtree(os.path.join(T, 'build-src'), ignore_errors=True)
    libs = unpack_aars()
    write_public()
    app = os.path.join(T, 'aapt', 'app.zip')
    run('aapt2', 'compile', '--dir', RES, '-o', app)
    link = ['aapt2', 'link', '-o', os.path.join(T, 'resources.apk'), '-I', FRAMEWORK, '--manifest', MANIFEST,
            '--auto-add-overlay', '--output-text-symbols', os.path.join(T, 'R.txt')]
    for _, _, flat in libs:
        if flat:
            link += ['-R', flat]
    run(*link, '-R', app)
    write_library_r(libs)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={T}/resources.apk\nandroid_custom_package=com.taltalia.app\n')


main()
