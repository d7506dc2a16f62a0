#!/usr/bin/env python3
"""Android build step for Maven: unpacks the AARs that Maven resolved, runs Debian's aapt over
src/main/res and the AARs' res/, writes the R classes of the libraries from their R.txt with the
final ids, and writes Robolectric's test config. Called by exec-maven-plugin with target/ as argument."""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R classes that the first commit gives as source: not generated again, their numbers pinned
GIVEN_R = {'androidx.cardview', 'androidx.lifecycle.runtime', 'androidx.lifecycle.viewmodel.savedstate'}
GIVEN_R_FILES = ['com/example/base/R.java', 'androidx/cardview/R.java', 'androidx/lifecycle/runtime/R.java',
                 'androidx/lifecycle/viewmodel/savedstate/R.java']
# aapt1 wants type 0x01 to be attr or empty, so com.example.base.R's anim (0x01) cannot be kept
UNPINNED_TYPES = {'anim', 'styleable'}


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith('.aar')]


def rewrite_res(folder):
    """aapt1 rejects a few forms that newer AARs use; rewrite them to the older forms."""
    for dirpath, _, files in os.walk(folder):
        values = os.path.basename(dirpath).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding='utf-8').read()
            new = text
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


# SmartRefreshLayout v2 (io.github.scwang90 2.0.5) is compiled against the old support library, which Android's
# build rewrites to androidx ("jetifier"); the same rewrite of its class files' names, done here.
JETIFY = [(a.encode(), b.encode()) for a, b in [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/graphics/ColorUtils', 'androidx/core/graphics/ColorUtils'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]]
CONSTANT_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def jetify(folder):
    """Rewrites the support-library names in the constant pools of the class files under folder."""
    for dirpath, _, files in os.walk(folder):
        for f in files:
            path = os.path.join(dirpath, f)
            data = open(path, 'rb').read()
            if not f.endswith('.class') or b'android/support/' not in data:
                continue
            out, i, n = bytearray(data[:10]), 10, 1
            count = struct.unpack('>H', data[8:10])[0]
            while n < count:
                tag = data[i]
                if tag == 1:
                    length = struct.unpack('>H', data[i + 1:i + 3])[0]
                    text = data[i + 3:i + 3 + length]
                    for old, new in JETIFY:
                        text = text.replace(old, new)
                    out += bytes([1]) + struct.pack('>H', len(text)) + text
                    i += 3 + length
                else:
                    out += data[i:i + CONSTANT_SIZES[tag]]
                    i += CONSTANT_SIZES[tag]
                    n += 1 if tag in (5, 6) else 0
                n += 1
            open(path, 'wb').write(bytes(out + data[i:]))


def unpack(aar, classes_dir, res_root):
    name = os.path.basename(aar)[:-4]
    res_dir = None
    package = None
    r_txt = None
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                jar_path = os.path.join(TARGET, 'aar-jars', name + '-' + entry.replace('/', '_'))
                os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                with open(jar_path, 'wb') as out:
                    out.write(z.read(entry))
                with zipfile.ZipFile(jar_path) as jar:
                    for member in jar.namelist():
                        if member.endswith('/') or member.startswith('META-INF/'):
                            continue
                        jar.extract(member, classes_dir)
        if any(e.startswith('res/') and not e.endswith('/') for e in names):
            res_dir = os.path.join(res_root, name)
            shutil.rmtree(res_dir, ignore_errors=True)
            for entry in names:
                if entry.startswith('res/') and not entry.endswith('/'):
                    z.extract(entry, os.path.join(res_root, name + '.tmp'))
            shutil.move(os.path.join(res_root, name + '.tmp', 'res'), res_dir)
            shutil.rmtree(os.path.join(res_root, name + '.tmp'))
            rewrite_res(res_dir)
        if 'AndroidManifest.xml' in names:
            m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
            package = m.group(1) if m else None
        if 'R.txt' in names:
            r_txt = z.read('R.txt').decode('utf-8')
    return res_dir, package, r_txt


def parse_symbols(text):
    symbols = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, lib_symbols, final, out_dir):
    types = {}
    for (rtype, name) in lib_symbols:
        if (rtype, name) in final:
            types.setdefault(rtype, []).append(name)
    if not types:
        return
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for name in sorted(types[rtype]):
            jtype, value = final[(rtype, name)]
            if jtype == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value.replace('{', 'new int[] {')))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out_dir, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def given_pins():
    pins = {}
    for rel in GIVEN_R_FILES:
        rtype = None
        for line in open(os.path.join(ROOT, 'src/main/java', rel)):
            m = re.search(r'static final class (\w+)', line)
            if m:
                rtype = m.group(1)
            m = re.search(r'static final int (\w+) = (\d+);', line)
            if m and rtype not in UNPINNED_TYPES:
                pins[(rtype, m.group(1))] = int(m.group(2))
    return pins


def style_names(res_dirs):
    names = {}
    for d in res_dirs:
        for dirpath, _, files in os.walk(d):
            if os.path.basename(dirpath).startswith('values'):
                for f in files:
                    for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(dirpath, f), encoding='utf-8').read()):
                        names[n.replace('.', '_')] = n
    return names


def write_pins(symbols, res_dirs, out_dir):
    """public.xml keeping the numbers of the given R classes and the literal ids of the code
    (src/main/res/values/literal_ids.txt: name and number a line), with every other type on a free type slot."""
    pins = given_pins()
    literal = os.path.join(ROOT, 'src/main/res/values/literal_ids.txt')
    if os.path.exists(literal):
        for line in open(literal):
            if line.strip() and not line.startswith('#'):
                name, value = line.split()
                pins[('id', name)] = int(value)
    defined = {key for key in symbols}
    styles = style_names(res_dirs)
    lines = []
    slots = {}
    used = {}
    for (rtype, name), value in sorted(pins.items()):
        slots[rtype] = (value >> 16) & 0xff
        if (rtype, name) not in defined:
            continue
        used.setdefault(rtype, set()).add(value & 0xffff)
        real = styles.get(name, name) if rtype == 'style' else name
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (rtype, real, value))
        if rtype == 'id':
            # aapt1 takes a public id only when a values file defines it
            lines.append('    <item type="id" name="%s" />' % name)
    taken = set(slots.values())
    free = [t for t in range(2, 0x7f) if t not in taken]
    types = sorted({rtype for rtype, _ in defined if rtype != 'styleable'})
    for rtype in types:
        if rtype in used:
            continue
        slot = slots.get(rtype) or (1 if rtype == 'attr' else free.pop(0))
        index = min(set(range(len(used.get(rtype, ())) + 1)) - used.get(rtype, set()))
        name = sorted(n for t, n in defined if t == rtype)[0]
        real = styles.get(name, name) if rtype == 'style' else name
        lines.append('    <public type="%s" name="%s" id="0x7f%02x%04x" />' % (rtype, real, slot, index))
    os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
    with open(os.path.join(out_dir, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))


def main():
    classes_dir = os.path.join(TARGET, 'classes')
    test_classes_dir = os.path.join(TARGET, 'test-classes')
    res_root = os.path.join(TARGET, 'aar-res')
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    main_aars = read_list('aars-main.txt')
    test_aars = [a for a in read_list('aars-test.txt') if a not in main_aars]
    libraries = []
    for aar in main_aars:
        res_dir, package, r_txt = unpack(aar, classes_dir, res_root)
        libraries.append((res_dir, package, r_txt))
    jetify(os.path.join(classes_dir, 'com', 'scwang', 'smart'))
    for aar in test_aars:
        unpack(aar, test_classes_dir, os.path.join(TARGET, 'aar-res-test'))
    symbols_dir = os.path.join(TARGET, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.ap_')
    res_dirs = [os.path.join(ROOT, 'src/main/res')] + [r for r, _, _ in libraries if r]
    base = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK]
    res_args = [a for d in res_dirs for a in ('-S', d)]
    # first pass: which names are defined, so that only those get pinned
    first = os.path.join(TARGET, 'r-first')
    shutil.rmtree(first, ignore_errors=True)
    os.makedirs(first)
    subprocess.run(base + res_args + ['-J', first, '--output-text-symbols', first], check=True)
    pins_dir = os.path.join(TARGET, 'res-pins')
    write_pins(parse_symbols(open(os.path.join(first, 'R.txt')).read()), res_dirs, pins_dir)
    cmd = base + ['-S', pins_dir] + res_args
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '-F', apk, '--output-text-symbols', symbols_dir]
    subprocess.run(cmd, check=True)
    final = parse_symbols(open(os.path.join(symbols_dir, 'R.txt')).read())
    done = set()
    for _, package, r_txt in libraries:
        if package and r_txt and package not in GIVEN_R and package not in done:
            done.add(package)
            write_r(package, parse_symbols(r_txt), final, gen)
    os.makedirs(os.path.join(test_classes_dir, 'com/android/tools'), exist_ok=True)
    with open(os.path.join(test_classes_dir, 'com/android/tools/test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=cn.com.lanvedex\n')
    android_all = open(os.path.join(TARGET, 'android-all.txt')).read().strip()
    with open(os.path.join(test_classes_dir, 'robolectric-deps.properties'), 'w') as f:
        f.write('org.robolectric\\:android-all\\:15-robolectric-14663667-2=%s\n' % android_all)


if __name__ == '__main__':
    main()
